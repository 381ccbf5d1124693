/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild), which is not served here. A sequence of
 * showcase items shown one after another. Progress is kept in the SharedPreferences file
 * "material_showcase" under the sequence id: the position of the next item to show, or -1 once the
 * last one was dismissed. start() shows the first item not yet seen (nothing when finished); each
 * dismissal stores the progress, calls the listener with the item and its position, then shows the
 * next item.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    private static final int FINISHED = -1;

    private final Activity activity;
    private final String sequenceId;
    private final SharedPreferences preferences;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config;
    private OnSequenceItemDismissedListener listener;

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        this.activity = activity;
        this.sequenceId = sequenceID;
        this.preferences = activity.getSharedPreferences("material_showcase", Context.MODE_PRIVATE);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.listener = listener;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    public void start() {
        show(preferences.getInt(sequenceId, 0));
    }

    private void show(int position) {
        if (position == FINISHED || position >= items.size()) {
            return;
        }
        MaterialShowcaseView item = items.get(position);
        if (config != null) {
            item.setConfig(config);
        }
        item.onDismissed = () -> {
            preferences.edit().putInt(sequenceId, position + 1 < items.size() ? position + 1 : FINISHED).apply();
            if (listener != null) {
                listener.onDismiss(item, position);
            }
            show(position + 1);
        };
        item.show(activity);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }
}
