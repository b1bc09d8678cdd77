/*
 * Click handler that dismisses the DatePickerDialog passed to its constructor; that dialog
 * installs one as the back button listener on its calendar binding.
 */
package com.calnolor.app.library.base.calendar.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DatePickerDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }
}
