/*
 * Holds static Context, Resources and AssetManager fields; the constructor and setFontType have
 * empty bodies and change nothing.
 */
package soltator.it_zero;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.widget.TextView;

public class _Font {

	public static Context context;
	public static Resources rs;
	public static AssetManager am;

	public _Font( Context context ) {
	}

	public static void setFontType(TextView textview) {
	}
}
