package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import java.util.function.IntConsumer;

/**
 * Stand-in for the material bottom navigation: one button per item of the menu named by app:menu;
 * a click selects the item and tells the listener its id.
 */
public final class BottomNavigationView extends LinearLayout {
    public IntConsumer listener;
    public int selectedItemId;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        Menu menu = new PopupMenu(context, this).getMenu();
        new android.view.MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Button button = new Button(context);
            button.setId(item.getItemId());
            button.setText(item.getTitle());
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(v -> setSelectedItemId(v.getId()));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) {
            selectedItemId = menu.getItem(0).getItemId();
        }
    }

    /**
     * Any id is stored and passed on here, even one not in the menu, which the library's view
     * ignores; the listener also cannot refuse the change as the library's can.
     */
    public final void setSelectedItemId(int itemId) {
        if (itemId == selectedItemId) {
            return;
        }
        selectedItemId = itemId;
        if (listener != null) {
            listener.accept(itemId);
        }
    }
}
