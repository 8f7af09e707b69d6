// Stand-in for AppCompat's AlertDialog.Builder: k holds the parameters, i() creates the dialog.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import e.g_2;
import e.k_2;

public final class Eu {

    public final Object k;
    private final int theme;

    public Eu(Context context, int theme) {
        this.k = new g_2(context);
        this.theme = theme;
    }

    public k_2 i() {
        g_2 params = (g_2) k;
        k_2 dialog = new k_2(params.a, theme);
        dialog.setIcon(params.c);
        dialog.setTitle(params.e);
        dialog.setMessage(params.g);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.h, params.i);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.j, params.k);
        dialog.setCancelable(params.l);
        return dialog;
    }
}
