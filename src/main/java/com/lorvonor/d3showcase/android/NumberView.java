/*
 * Shows one float in one of five formats coded as single bits: 1 plain, 2 truncated, 4 grouped, 8
 * decimal-abbreviated, 16 integer-abbreviated. A format takes part in the cycle only if its
 * "locked" flag is set, and each touch moves displayMode to the next such format, wrapping after
 * 16. setValue and setNumber start the search just after plain, so plain comes first only when no
 * higher format is enabled. setValueAndMode shows a caller-given mode with no search.
 */
package com.lorvonor.d3showcase.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class NumberView extends TextView {

	/**
	 * Holds a format bit; if several bits are set, setTextFlag runs each matching formatter in bit
	 * order and the last one's text stays.
	 */
	int displayMode;
	float value = 0;
	
	/**
	 * Flags only ever change from false to true (see setFlags), so the enabled formats pile up
	 * over calls and are never narrowed.
	 */
	boolean plainLocked = false;
	boolean truncatedLocked = false;
	boolean groupedLocked = false;
	boolean decimalAbbrevLocked = false;
	boolean integerAbbrevLocked = false;
	
	public NumberView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}
	
	/**
	 * Doubles the bit and wraps to 1 past 16, then recurses past any format whose flag is false.
	 * Example with plain and grouped enabled: from 4 it tries 8 and 16 (both skipped), then wraps
	 * to 1 and returns it.
	 */
	private int nextFormat(int currentFormat) {
		int rez = currentFormat << 1;
		if( currentFormat == 0 || rez > 16 )
			rez = 1;
		
		switch (rez) {
		case 1: if( !plainLocked ) return nextFormat(rez); break;
		case 2: if( !truncatedLocked ) return nextFormat(rez); break;
		case 4: if( !groupedLocked ) return nextFormat(rez); break;
		case 8: if( !decimalAbbrevLocked ) return nextFormat(rez); break;
		case 16: if( !integerAbbrevLocked ) return nextFormat(rez); break;
		}
		return rez;
	}
	
	// 1 - Full decimal
	private void formatPlain() {
		StringBuilder sb = new StringBuilder();
		sb.append(value);
		setText(sb.toString());
	}
	
	// 2 - Truncated
	private void formatTruncated() {
		StringBuilder sb = new StringBuilder();
		sb.append((int)value);
		setText(sb.toString());
	}
	
	// 4 - Grouped Integer ,
	private void formatGrouped() {
		StringBuilder sb = new StringBuilder();
		// String.format uses the default locale, so the grouping separator may be a comma, a dot
		// or a space.
		sb.append(String.format("%,d", (int)value));
		setText(sb.toString());
	}
	
	// 8 - Decimal Abbreviated (1.1k, 2.3M, ...)
	private void formatDecimalAbbrev() {
		StringBuilder sb = new StringBuilder();
		int myInt = (int)value;
		// The thresholds are strict: 2345678 shows "2.35M", 1500 shows "1.5k", and exactly 1000
		// shows "1000".
		if( value > 1000000 ) {
			sb.append(String.format("%.2f", (double)value/1000000));
			sb.append("M");
		} else 
		if( value > 1000 ) {
			sb.append(String.format("%.1f", (double)value/1000));
			sb.append("k");
		} else {
			sb.append(""+myInt);
		}
		setText(sb.toString());
	}
	
	// 16 - Integer Abbreviated (1k, 2M, ...)
	private void formatIntegerAbbrev() {
		StringBuilder sb = new StringBuilder();
		int myInt = (int)value;
		// Integer division truncates: 2345678 shows "2M" and 1999 shows "1k".
		if( myInt > 1000000 ) {
			sb.append(""+(myInt/1000000));
			sb.append("M");
		} else 
		if( myInt > 1000 ) {
			sb.append(""+(myInt/1000));
			sb.append("k");
		} else {
			sb.append(""+myInt);
		}
		setText(sb.toString());
	}
	
	private void setFlags(int flags) {
		if( flags == 0 )
			return;
		
		if( (flags & 1) != 0 )
			plainLocked = true;
		if( (flags & 2) != 0 )
			truncatedLocked = true;
		if( (flags & 4) != 0 )
			groupedLocked = true;
		if( (flags & 8) != 0 )
			decimalAbbrevLocked = true;
		if( (flags & 16) != 0 )
			integerAbbrevLocked = true;
	}
	
	private void setTextFlag(int flag) {
		if( (flag & 1) != 0 )
			formatPlain();
		if( (flag & 2) != 0 )
			formatTruncated();
		if( (flag & 4) != 0 )
			formatGrouped();
		if( (flag & 8) != 0 )
			formatDecimalAbbrev();
		if( (flag & 16) != 0 )
			formatIntegerAbbrev();
	}
	
	/**
	 * Example with lockFlags 1|4: the search starts from 1, skips 2, and stops at 4, so grouped
	 * text appears first.
	 */
	public void setValue(float value, int lockFlags) {
		this.value = value;
		
		setFlags(lockFlags);
		int mode = 1;
		mode = nextFormat(mode);
		displayMode = mode;
		setTextFlag(displayMode);
		
	}

	public void setValueAndMode(float value, int lockFlags, int mode) {
		this.value = value;
		
		setFlags(lockFlags);
		displayMode = mode;
		setTextFlag(displayMode);
		
	}
	

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Advances on every MotionEvent passed in, then lets TextView handle the event as usual.
		displayMode = nextFormat(displayMode);
		setTextFlag(displayMode);
		return super.onTouchEvent(ev);
	}

	public void setNumber(float number) {
		value = number;
		
		// Enables plain and grouped; the search from 1 lands on grouped, and a touch then switches
		// to plain.
		setFlags(1 | 4);
		displayMode = 1;
		displayMode = nextFormat(displayMode);
		setTextFlag(displayMode);
		
	}
	
}
