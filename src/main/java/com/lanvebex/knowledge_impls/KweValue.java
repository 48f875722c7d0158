/*
 * Pairs a knowledge type with a raw Java object and renders that object as text; a null object
 * gives the text null through String.valueOf.
 */
package com.lanvebex.knowledge_impls;

import com.lanvebex.knowledge_itfs.IKweType;
import com.lanvebex.knowledge_itfs.IKweValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KweValue implements IKweValue {
	private IKweType _type;
	private Object _object;

	public KweValue(IKweType iType, Object iObject) {
		_type = iType;
		_object = iObject;
	}

	public IKweType getType() {
		return _type;
	}

	public Object getObject() {
		return _object;
	}

	// A date in the form of Matrix timestamps, that KweInstanceBO reads back
	public String asString() {
		if (_object instanceof Date) {
			// The pattern hh with a gives a 12-hour clock, so 13:12:37 prints as 01:12:37 PM.
			// Locale.US keeps the marker as AM or PM, and building a new formatter on each call
			// means no SimpleDateFormat is shared between threads.
			return new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format((Date) _object);
		}
		return String.valueOf(_object);
	}
}
