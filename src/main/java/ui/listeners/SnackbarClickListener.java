/*
 * Handles a view click with no action, and the constructor does not store the snackbar passed in.
 */
package ui.listeners;

import android.view.View;

public class SnackbarClickListener implements View.OnClickListener {

    public SnackbarClickListener(StyledSnackbar source) {
    }

    @Override
    public void onClick(View v) {
    }
}
