/*
 * Shrinks the font after each layout until the text fits the view's width and height, stepping
 * down one pixel at a time with a lower limit of 10 px.
 */
package soltator.it_zero;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

// テキストが収まるまで文字サイズを縮めるテキストビュー
public class ResizeTextView extends TextView{

	public ResizeTextView(Context context) {
		super(context);
	}
	
	public ResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Resizing waits for layout, when getWidth and getHeight return real sizes.
		resize();
	}
	
	private void resize() {
		
		// TextViewの高さと幅を取得
		int tvHeight = getHeight();
		int tvWidth = getWidth();

		// TextViewにセットされているテキストサイズを取得
		float tvTextSize = getTextSize();

		Paint paint = new Paint();
		paint.setTextSize(tvTextSize);

		Paint.FontMetrics metrics = paint.getFontMetrics();
		// TextViewにセットされているテキストの高さ
		float textHeight = Math.abs(metrics.top) + Math.abs(metrics.descent);
		// TextViewにセットされているテキストの幅
		float textWidth = paint.measureText(getText().toString());

		// Width is measured for the whole text on one line; height uses top and descent. Example:
		// 20 px text in a view that fits 17 px ends at 17.
		while (tvHeight < textHeight || tvWidth < textWidth) {
			// Stops at 10 px: a starting 8 px that still overflows is raised to 10, while one that
			// fits never enters the loop.
			if (10 >= tvTextSize) {
				tvTextSize = 10;
				break;
			}

			tvTextSize--;
			paint.setTextSize(tvTextSize);

			metrics = paint.getFontMetrics();
			textHeight = Math.abs(metrics.top) + Math.abs(metrics.descent);
			textWidth = paint.measureText(getText().toString());
		}

		// 縮小後のサイズ（px）をセット
		setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);

	}

}
