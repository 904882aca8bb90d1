/*
 * Compound view that stacks a title label and a status label, each a horizontally centred
 * TextView, inside this LinearLayout. The constructor reads both texts, two font asset paths, one
 * shared colour and two sizes from XML attributes, then styles and appends the title before the
 * status. After that, setStatusText changes only the status label.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.garlavel.R;

public class ButtonView extends LinearLayout {
	
	private static int DEFAULT_TEXT_SIZE = 10; 
	
	private String mStatusText, mTitleText;
	private TextView mStatusTextView, mTitleTextView;
	private Typeface  mTitleTypeface, mStatusTypeface;
	
	
	public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        mTitleTextView = new TextView(context);
        mStatusTextView = new TextView(context);
        
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonView);
        
        // Attribute indices within R.styleable.ButtonView
        mTitleText = a.getString(0);
        mStatusText = a.getString(1);
        
        // Each font is loaded by asset path from attribute indices 4 and 6.
        mTitleTypeface = Typeface.createFromAsset(this.getResources().getAssets(), a.getString(4));
        mStatusTypeface = Typeface.createFromAsset(this.getResources().getAssets(), a.getString(6));
        
        int textColor = a.getColor(2, Color.GRAY);
        // Fallback size of 10 sp is converted to pixels with the current display metrics, so it
        // grows with screen density and the user's font scale.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, this.getResources().getDisplayMetrics());
        // getDimension returns pixels, which is why addStyledTextView sets the size in
        // COMPLEX_UNIT_PX and does not scale it a second time.
        float titleSize = a.getDimension(3, defaultSize);
        float statusSize = a.getDimension(5, defaultSize);
        // Every attribute is read before this call, because the array must not be used once it is
        // recycled.
        a.recycle();
        
        // The order of these two calls fixes the child order, so the title always comes before the
        // status.
        this.addStyledTextView(mTitleTextView, mTitleTypeface, mTitleText, textColor, titleSize);
        this.addStyledTextView(mStatusTextView, mStatusTypeface, mStatusText, textColor, statusSize);
    }
	
	private void addStyledTextView (TextView view, Typeface tf, String text, int color, float size) {		
		view.setGravity(Gravity.CENTER_HORIZONTAL);
		view.setTypeface(tf);
		view.setText(text);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		view.setTextColor(color);
		
		this.addView(view);
	}
	
	/**
	 * Only the status label changes; the title keeps the text set from XML.
	 */
	public void setStatusText (CharSequence text) {
		mStatusTextView.setText(text);
	}
	
}
