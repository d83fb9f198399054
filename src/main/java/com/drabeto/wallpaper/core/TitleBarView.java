/*
 * Title bar widget that inflates its layout into itself on construction and finds the back image,
 * title text, action image and bar container. Callers use these views to set the title, back icon,
 * back click handling, visibility and background.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeto.live.wallpaper.R;

public class TitleBarView extends RelativeLayout {


    public ImageView backImage;
    public TextView titleText;
    public ImageView actionImage;
    public ViewGroup titleBar;

    public TitleBarView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Takes a string and a drawable resource id. The views exist already, because initViews runs
     * in the constructor.
     */
    public void setTitleAndBackImage(String titleText, int imageRes) {
        this.titleText.setText(titleText);
        this.backImage.setImageResource(imageRes);
    }

    public final void initViews() {
        // Inflating with this view as the root attaches the layout inside this RelativeLayout, so
        // the lookups below search those views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.av,this);
        backImage = (ImageView) view.findViewById(R.id.ce);
        titleText = (TextView) view.findViewById(R.id.qi);
        actionImage = (ImageView) view.findViewById(R.id.p_);
        titleBar = (ViewGroup) view.findViewById(R.id.p7);
    }

    public void setBackImageVisible(int visibility) {
        backImage.setVisibility(visibility);
    }

    public void setTitleBarBackground(int color) {
        // Takes a color resource id, not a color value, and resolves it through the resources
        // before applying it.
        titleBar.setBackgroundColor(getContext().getResources().getColor(color));
    }

    public void setmBackImageOnClickListener(OnClickListener listener) {
        backImage.setOnClickListener(listener);
    }

    public void hideActionImage() {
        actionImage.setVisibility(View.GONE);
    }
}
