/*
 * Title bar view that inflates R.layout.header into itself and shows or hides its back, next, left
 * and right controls from XML attributes. Clicks on those controls go to a single HeaderListener.
 * Setters change the background, the next icon, the right text and the title after creation, and
 * each one first checks that its view is non-null.
 */
package com.melretix.twittervideodownloaded.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melretix.twittervideodownloaded.R;

public class Header extends LinearLayout {

    private TextView tvRight;
    private TextView tvLeft;
    private TextView tvTitle;
    private RelativeLayout rlBackground;
    private ImageView imgBack, imgNext;

    public interface HeaderListener {
        void onBack();
        void onNext();
        void onRight();
        void onLeft();
    }


    /**
     * onBack has no default, so subclasses must supply it and may override the other three, whose
     * defaults do nothing.
     */
    public static abstract class HeaderListenerAdapter implements HeaderListener {
        public void onNext() {
        }
        public void onRight(){}
        public void onLeft(){}
    }

    /**
     * Null until setListener is called. Every click handler checks it, so clicks before then do
     * nothing.
     */
    private HeaderListener listener;


    public Header(Context context) {
        this(context, null);
    }

    public Header(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Header(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The header is inflated with attachToRoot false and then added, so it becomes this
        // LinearLayout's single child.
        View view = inflater.inflate(R.layout.header, this, false);
        addView(view);
        imgBack = view.findViewById(R.id.imgBack);
        imgNext = view.findViewById(R.id.imgNext);
        tvLeft = view.findViewById(R.id.tvLeft);
        tvRight = view.findViewById(R.id.tvRight);
        tvTitle = view.findViewById(R.id.tvTitle);
        rlBackground = view.findViewById(R.id.rlBackground);

        // attrs is null when the view is built from code, and then every default applies: back and
        // next shown, left and right hidden, no texts.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Header);
        boolean enableBack = typedArray.getBoolean(R.styleable.Header_showBack, true);
        boolean enableNext = typedArray.getBoolean(R.styleable.Header_showNext, true);
        boolean enableLeft = typedArray.getBoolean(R.styleable.Header_showLeft, false);
        boolean enableRight = typedArray.getBoolean(R.styleable.Header_showRight, false);
        String titleText = typedArray.getString(R.styleable.Header_titleHeader);
        String textLeft = typedArray.getString(R.styleable.Header_textLeft);
        String textRight = typedArray.getString(R.styleable.Header_textRight);
        // Recycled once all values are read, since a TypedArray must not be used after recycle.
        typedArray.recycle();

        tvLeft.setVisibility(enableLeft ? VISIBLE : GONE);
        tvRight.setVisibility(enableRight ? VISIBLE : GONE);
        imgBack.setVisibility(enableBack ? VISIBLE : GONE);
        imgNext.setVisibility(enableNext ? VISIBLE : GONE);
        if (titleText != null) tvTitle.setText(titleText);
        // Texts are set only on enabled sides, so a text given for a hidden side is dropped.
        if (enableLeft && textLeft != null) tvLeft.setText(textLeft);
        if (enableRight && textRight != null) tvRight.setText(textRight);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onBack();
            }
        });
        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onNext();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRight();
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLeft();
            }
        });
    }

    /**
     * Replaces any earlier listener and returns this for chaining.
     */
    public Header setListener(HeaderListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Takes a drawable or colour resource id, not a colour value.
     */
    public void setBGColor(int id) {
        if (rlBackground != null) {
            rlBackground.setBackgroundResource(id);
        }
    }

    /**
     * id is a drawable resource id.
     */
    public void setImgNext(int id) {
        if (imgNext != null) {
            imgNext.setImageResource(id);
        }
    }


    /**
     * Also makes the right text visible, even when showRight was false in XML.
     */
    public void setTextRightHeader(String title) {
        if (tvRight != null) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(title);
        }
    }

    public void setTextTitleHeader(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

}
