// Stand-in for the "id" (input dialogs) library com.maximus.id.id: a modal list dialog; the call
// waits, dispatching the main thread's messages meanwhile, until an item is picked or the dialog is
// dismissed.
package com.maximus.id;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;

public class id {
    /** The index of the item picked, or -3 (DialogResponse.CANCEL) when dismissed. */
    public static int InputList1(List items, String title, BA ba) throws ReflectiveOperationException {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.Get(i));
        final int[] result = {-3};
        final boolean[] closed = {false};
        AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(title)
                .setItems(texts, (d, which) -> result[0] = which).create();
        dialog.setOnDismissListener(d -> closed[0] = true);
        dialog.show();
        // A nested message loop: takes the main queue's next message and dispatches it.
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        MessageQueue queue = Looper.myQueue();
        while (!closed[0]) {
            Message m = (Message) next.invoke(queue);
            m.getTarget().dispatchMessage(m);
        }
        return result[0];
    }
}
