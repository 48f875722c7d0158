package com.lanvebex.knowledge_impls;

import com.lanvebex.knowledge_itfs.IKweType;
import com.lanvebex.knowledge_itfs.IKweValue;

import java.text.SimpleDateFormat;
import java.util.Date;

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

	// A date in the form that new SimpleDateFormat().parse reads back
	public String asString() {
		if (_object instanceof Date) {
			return new SimpleDateFormat().format((Date) _object);
		}
		return String.valueOf(_object);
	}
}
