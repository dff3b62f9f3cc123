package it.neokree.materialtabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the material tabs library, which no registry serves: one tappable icon tab.
 */
public class MaterialTab extends ImageView implements View.OnClickListener {
    int position;
    private MaterialTabListener listener;

    MaterialTab(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public MaterialTab setIcon(Drawable icon) {
        setImageDrawable(icon);
        return this;
    }

    public MaterialTab setTabListener(MaterialTabListener listener) {
        this.listener = listener;
        return this;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? 0x55FFFFFF : 0);
    }

    @Override
    public void onClick(View v) {
        if (isSelected()) {
            listener.onTabReselected(this);
        } else {
            listener.onTabSelected(this);
        }
    }
}
