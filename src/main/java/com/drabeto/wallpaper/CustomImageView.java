/*
 * An image view that always measures to its available width and 1.5 times that height, ignoring
 * the height it was offered.
 */
package com.drabeto.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width spec of 320 gives an exact height of 480.
        int heightMeasureSpec1 = MeasureSpec.makeMeasureSpec((int) (width * 1.5f), MeasureSpec.EXACTLY);
        setMeasuredDimension(width, heightMeasureSpec1);
    }
}
