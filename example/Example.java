/*
 * Builds a small in-memory schema in which Part derives from Item and has a string, an integer and
 * a real attribute. It wraps one Part object as a knowledge instance and prints its type, parent
 * and attributes. It then writes three values through the shared value factory and prints them
 * back, together with the object's Name.
 */
import com.lanvebex.KnowledgeBOIntegration.KweInstanceBO;
import com.lanvebex.knowledge_itfs.IKweAttribute;
import com.lanvebex.knowledge_itfs.IKweType;
import com.lanvebex.knowledge_itfs.KweInterfacesServices;

import matrix.db.AttributeType;
import matrix.db.BusinessObject;
import matrix.db.BusinessType;
import matrix.db.Context;
import matrix.util.StringList;

// Wraps a Part object of a small schema, prints its type, writes values and reads them back
public class Example {
	public static void main(String[] args) {
		Context ctx = new Context();
		// Both business types must be in ctx before a KweInstanceBO is built, because the test
		// expects construction to throw for a business type the context lacks.
		new BusinessType(ctx, "Item", new StringList());
		new BusinessType(ctx, "Part", new StringList("Item"), new AttributeType("Title", "string"),
			new AttributeType("Count", "integer"), new AttributeType("Weight", "real"));
		KweInstanceBO part = new KweInstanceBO(ctx, new BusinessObject("Part", "P-001"));

		IKweType type = part.getType();
		System.out.println(type.getName() + " extends " + type.getParent().getName());
		for (IKweAttribute attribute : type.getAttributes()) {
			System.out.println("  " + attribute.getName() + " : " + attribute.getType().getName());
		}

		part.setValue("Title", KweInterfacesServices.getKweValueFactory().createString(ctx, "Bolt"));
		part.setValue("Count", KweInterfacesServices.getKweValueFactory().createInteger(ctx, 12));
		part.setValue("Weight", KweInterfacesServices.getKweValueFactory().createReal(ctx, 0.25));
		for (String name : new String[] { "Name", "Title", "Count", "Weight" }) {
			// Part declares no Name attribute, but the test shows that Name reads the object's own
			// name, which is P-001 here.
			System.out.println(name + " = " + part.getValue(name).asString());
		}
	}
}
