/*
 * Handles clicks for three actions on the Aar history screen that read, add to or wipe the stored
 * history. Every action ends by reloading the list with HistoryUtil.b and passing it to owner.s.
 * Kind 0 only reloads; kind 1 inserts a random sample entry unless one with the same number
 * already exists; any other kind clears every table of the history database.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calldorado.CalldoradoApplication;
import com.calldorado.log.RYC;
import com.calldorado.ui.debug_dialog_items.debug_fragments.Aar;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryModel;
import com.calldorado.util.history.HistoryUtil;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class HistoryClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final Aar owner;

    public HistoryClickListener(Aar owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HistoryList historyList = HistoryUtil.b(owner.b);
                RYC.h("Aar", "getAllEventsButton: list " + historyList.size());
                owner.s(historyList);
                break;
            }
            case 1: {
                Context context = owner.b;
                // nextInt's upper bound is exclusive, so number ranges from 0 to 999 and
                // entryNumber from 0 to 9999.
                long number = ThreadLocalRandom.current().nextInt(0, 1000);
                int entryNumber = ThreadLocalRandom.current().nextInt(0, 10000);

                String id = UUID.randomUUID().toString();
                String version = StringPadder.pad(entryNumber, "5.9.77.");
                String entries = StringPadder.pad((int) number, "1.0.");

                String lang = CalldoradoApplication.d(context).e();

                HistoryModel model = new HistoryModel(id, version, entries,
                        number, 29, 17, lang, System.currentTimeMillis());

                HistoryDataBase dataBase = CalldoradoApplication.d(context).o();
                boolean value;

                // An entry counts as existing when the lookup by number returns that same number.
                // In that case nothing is saved and the toast reports false.
                if (dataBase.a().b(number) == number) {
                    RYC.h("HistoryUtil", "save, entry already exists!");
                    value = false;
                } else {
                    RYC.h("HistoryUtil", "saving history " + model.toString());
                    dataBase.a().a(model);
                    value = true;
                }

                Toast.makeText(owner.b, "Inserted with success = " + value, Toast.LENGTH_SHORT)
                        .show();

                HistoryList historyList = HistoryUtil.b(owner.b);
                owner.s(historyList);
                break;
            }
            default: {
                // This empties every table of this database, so the list reloaded below comes from
                // the emptied store.
                CalldoradoApplication.d(owner.b).o().clearAllTables();

                HistoryList historyList = HistoryUtil.b(owner.b);
                owner.s(historyList);
                break;
            }
        }
    }
}
