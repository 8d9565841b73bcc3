/*
 * Closes the energy point dialog when clicked, with no listener call.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SheetDismissClickListener implements View.OnClickListener {

    public final MonopolyEnergypointDialog dialog;

    public SheetDismissClickListener(MonopolyEnergypointDialog monopolyEnergypointDialog) {
        this.dialog = monopolyEnergypointDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // Throws if the dialog reference is null, since the constructor does not check it.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
