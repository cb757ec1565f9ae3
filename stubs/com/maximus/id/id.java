// Stand-in for the "id" (input dialogs) library com.maximus.id.id: a modal list dialog; the call
// waits, dispatching the main thread's messages meanwhile, until an item is picked or the dialog is
// dismissed.
package com.maximus.id;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;

public class id {
    /** The index of the item picked, or -3 (DialogResponse.CANCEL) when dismissed. */
    public static int InputList1(List items, String title, BA ba) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.Get(i));
        final int[] result = {DialogResponse.CANCEL};
        AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(title)
                .setItems(texts, (d, which) -> result[0] = which).create();
        return InputDialog.showModal(dialog, result, () -> {
        });
    }
}
