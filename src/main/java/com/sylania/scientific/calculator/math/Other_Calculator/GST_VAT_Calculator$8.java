package com.sylania.scientific.calculator.math.Other_Calculator;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.R;

import unnamed.MiscHelpers;

/**
 * Opens a dialog to enter a custom rate. The dialog is prefilled with the current rate.
 */
class GST_VAT_Calculator$8 implements View.OnClickListener {
    public final GST_VAT_Calculator activity;

    public GST_VAT_Calculator$8(GST_VAT_Calculator activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {

        Dialog dialog = new Dialog(activity, R.style.DialogCustomTheme);
        dialog.setContentView(R.layout.dialog_custom_rate);

        EditText input = dialog.findViewById(R.id.input);
        TextView confirm = dialog.findViewById(R.id.confirm);

        input.setText(activity.taxRate.toString());

        // Relabel the currently selected rate and make the entered value the active rate
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is chosen by the current rate, so this must run before taxRate is
                // overwritten below. If the rate is already custom, such as "7.5", no label
                // matches and only the rate changes.
                if (activity.taxRate.equalsIgnoreCase("5")) {
                    if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                        activity.rate5Label.setText(input.getText().toString() + "%");
                    }
                } else if (activity.taxRate.equalsIgnoreCase("28")) {
                    if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                        activity.rate28Label.setText(input.getText().toString() + "%");
                    }
                } else if (activity.taxRate.equalsIgnoreCase("18")) {
                    if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                        activity.rate18Label.setText(input.getText().toString() + "%");
                    }
                } else if (activity.taxRate.equalsIgnoreCase("12")) {
                    if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                        activity.rate12Label.setText(input.getText().toString() + "%");
                    }
                } else if (activity.taxRate.equalsIgnoreCase("38")) {
                    if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                        activity.rate38Label.setText(input.getText().toString() + "%");
                    }
                }

                // Empty input changes nothing and just closes the dialog. The results are not
                // recalculated here, so they keep the old rate until the next edit or button
                // click.
                if (!MiscHelpers.textEqualsIgnoreCase(input, "")) {
                    activity.taxRate = input.getText().toString();
                }
                dialog.dismiss(); // Dismiss the dialog
            }
        });
        dialog.show();
    }
}
