/*
 * Stores the premium purchase flag as a boolean in a private SharedPreferences file, which ad
 * listeners read to decide whether to show banners.
 */
package com.lorvilor.blooddiet;

import android.content.Context;
import android.content.SharedPreferences;

public class PurchasePrefs {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Context context;

    int mode = Context.MODE_PRIVATE;

    public PurchasePrefs(Context _context)
    {
        this.context=_context;


        prefs = this.context.getSharedPreferences("AndroidHivePref",mode);
        editor=prefs.edit();
    }
    public void setPurchased(boolean isPurchased)
    {
        editor.putBoolean("is_purchased",isPurchased);
        // commit writes to disk synchronously; its success result is not checked.
        editor.commit();
    }
    public boolean isPurchased()
    {
        // Reads false until setPurchased has stored a value.
        return prefs.getBoolean("is_purchased",false);
    }
}
