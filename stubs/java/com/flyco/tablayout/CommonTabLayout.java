// Stand-in for FlycoTabLayout (com.flyco.tablayout): tabs from CustomTabEntity (title, icons).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * setTabData with an empty list shows no tabs here, while the library throws IllegalStateException
 * for it.
 */
public class CommonTabLayout extends TabStrip {

    private List<CustomTabEntity> entities = new ArrayList<>();

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        entities = tabEntitys;
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity e : tabEntitys) titles.add(e.getTabTitle());
        setTitles(titles);
    }

    @Override
    void styleTab(TextView tab, int index, boolean selected) {
        CustomTabEntity e = entities.get(index);
        int icon = selected ? e.getTabSelectedIcon() : e.getTabUnselectedIcon();
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        tab.setGravity(Gravity.CENTER);
    }
}
