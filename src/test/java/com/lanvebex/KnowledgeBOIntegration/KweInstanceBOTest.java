/*
 * Tests KweInstanceBO against the in-memory Matrix classes. Each test wraps Part object P1, where
 * Part derives from Item and has one attribute of each data type. The tests check how a business
 * type maps to a knowledge type, which types are supported, typed reads, string writes, the
 * results for unknown names and null values, and which business types are rejected.
 */
package com.lanvebex.KnowledgeBOIntegration;

import static org.junit.Assert.*;

import com.lanvebex.knowledge_impls.KweValue;
import com.lanvebex.knowledge_itfs.IKweAttribute;
import com.lanvebex.knowledge_itfs.IKweType;
import com.lanvebex.knowledge_itfs.IKweValue;
import com.lanvebex.knowledge_itfs.KweInterfacesServices;

import java.util.Date;
import java.util.GregorianCalendar;

import matrix.db.AttributeType;
import matrix.db.BusinessObject;
import matrix.db.BusinessType;
import matrix.db.Context;
import matrix.util.MatrixException;
import matrix.util.StringList;

import org.junit.Before;
import org.junit.Test;

public class KweInstanceBOTest {
	/**
	 * JUnit creates a new instance for each test, so every test gets its own Context and
	 * BusinessObject, and values set in one test do not leak into another.
	 */
	private Context _ctx = new Context();
	private BusinessObject _bo = new BusinessObject("Part", "P1");
	private KweInstanceBO _instance;

	@Before
	public void setUp() {
		new BusinessType(_ctx, "Item", new StringList(), new AttributeType("Code", "string"));
		new BusinessType(_ctx, "Part", new StringList("Item"), new AttributeType("Title", "string"),
			new AttributeType("Count", "integer"), new AttributeType("Weight", "real"), new AttributeType("Done", "boolean"),
			new AttributeType("Released", "timestamp"), new AttributeType("Picture", "binary"));
		_instance = new KweInstanceBO(_ctx, _bo);
	}

	@Test
	public void wrapsObjectWithTypeOfItsBusinessType() {
		IKweType type = _instance.getType();
		assertEquals("Part", type.getName());
		assertEquals("Item", type.getParent().getName());
		// Item lists no parents, yet its knowledge type's parent is the predefined Feature, the
		// same instance the dictionary holds.
		assertSame(KweInterfacesServices.getKweDictionary().findType(null, "Feature"), type.getParent().getParent());
		String attributes = "";
		for (IKweAttribute attribute : type.getAttributes()) {
			attributes += attribute.getName() + ":" + (attribute.getType() == null ? null : attribute.getType().getName()) + " ";
		}
		// Item's Code is absent, so only Part's own attributes appear, in declaration order. The
		// data types map string, integer, real, boolean and timestamp to String, Integer, Real,
		// Boolean and Date, and binary maps to no type.
		assertEquals("Title:String Count:Integer Weight:Real Done:Boolean Released:Date Picture:null ", attributes);
		// A second object of the same business type is expected to get the very same IKweType
		// instance, not an equal copy.
		assertSame(type, new KweInstanceBO(_ctx, new BusinessObject("Part", "P2")).getType());
		assertSame(_bo, _instance.getRealObject());
		assertSame(_ctx, _instance.getContext());
	}

	@Test
	public void supportsOnlyItsType() {
		assertArrayEquals(new IKweType[] { _instance.getType() }, _instance.listSupportedTypes());
		assertTrue(_instance.isSupportingType(_instance.getType()));
		// Support is by exact type, so the parent Item is not supported.
		assertFalse(_instance.isSupportingType(_instance.getType().getParent()));
	}

	@Test
	public void readsValuesTypedFromDataType() throws MatrixException {
		_bo.setAttributeValue(_ctx, "Title", "Bolt");
		_bo.setAttributeValue(_ctx, "Count", "42");
		_bo.setAttributeValue(_ctx, "Weight", "1.5");
		_bo.setAttributeValue(_ctx, "Done", "true");
		assertEquals("Bolt", read("Title"));
		// The stored strings are expected back as Integer, Double and Boolean objects, since
		// assertEquals compares against boxed 42, 1.5 and true.
		assertEquals(42, read("Count"));
		assertEquals(1.5, read("Weight"));
		assertEquals(true, read("Done"));
		assertEquals("P1", read("Name"));
		_bo.setAttributeValue(_ctx, "Released", "12/11/2026 01:12:37 PM");
		// GregorianCalendar counts months from 0, so 11 matches the 12 in the MM field, and hour
		// 13 matches 01 with PM.
		assertEquals(new GregorianCalendar(2026, 11, 11, 13, 12, 37).getTime(), read("Released"));
		IKweValue date = KweInterfacesServices.getKweDictionary().findType(null, "Date").createNonNullValue(_ctx, new Date());
		_instance.setValue("Released", date);
		// The test compares text rather than Date objects, because the stored pattern keeps whole
		// seconds and drops the milliseconds of new Date().
		assertEquals(date.asString(), _instance.getValue("Released").asString());
	}

	@Test
	public void writesValueAsString() throws MatrixException {
		assertEquals(0, _instance.setValue("Count", KweInterfacesServices.getKweValueFactory().createInteger(_ctx, 7)));
		// The stored string is expected to be the decimal text of the integer.
		assertEquals("7", _bo.getAttributeValues(_ctx, "Count").getValue());
	}

	@Test
	public void givesNullOrOneForNamesTheTypeLacksAndNullValues() {
		// The BusinessObject used here throws MatrixException for an unknown attribute, so the
		// instance is expected to turn that case into null rather than an exception.
		assertNull(_instance.getValue("Colour"));
		assertNull(_instance.getValue("Owner"));
		assertEquals(1, _instance.setValue("Colour", KweInterfacesServices.getKweValueFactory().createString(_ctx, "red")));
		assertEquals(1, _instance.setValue("Title", null));
	}

	@Test
	public void refusesTwoParentsAndUnknownBusinessType() {
		new BusinessType(_ctx, "Hybrid", new StringList("Item", "Part"));
		assertThrows(RuntimeException.class, () -> new KweInstanceBO(_ctx, new BusinessObject("Hybrid", "H1")));
		// MatrixException is checked and cannot satisfy assertThrows(RuntimeException.class), so
		// the failure must surface as an unchecked exception.
		assertThrows(RuntimeException.class, () -> new KweInstanceBO(_ctx, new BusinessObject("Unknown", "U1")));
	}

	/**
	 * The cast reaches the raw object; it throws ClassCastException for any other IKweValue and
	 * NullPointerException when getValue returns null.
	 */
	private Object read(String iName) {
		return ((KweValue) _instance.getValue(iName)).getObject();
	}
}
