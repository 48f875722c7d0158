/*
 * Wraps a matrix BusinessObject as a knowledge instance. The constructor finds or builds an
 * IKweType that matches the object's business type, and attribute reads and writes then go through
 * the static helpers to the business object using the stored Context. Building a type walks a
 * single-parent chain recursively, maps each attribute data type to a dictionary type, and falls
 * back to "Feature" as the parent when no parent type is found. Reads turn the stored string into
 * a typed value based on the attribute's data type, while writes store the value's string form.
 * Read and write failures print a message and yield null or status 1, whereas a failed
 * construction throws RuntimeException.
 */
package com.lanvebex.KnowledgeBOIntegration;

import com.lanvebex.knowledge_impls.KweAttribute;
import com.lanvebex.knowledge_impls.KweType;
import com.lanvebex.knowledge_itfs.IKweAttribute;
import com.lanvebex.knowledge_itfs.IKweInstance;
import com.lanvebex.knowledge_itfs.IKweType;
import com.lanvebex.knowledge_itfs.IKweValue;
import com.lanvebex.knowledge_itfs.KweInstanceAdapter;
import com.lanvebex.knowledge_itfs.KweInterfacesServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import matrix.db.Attribute;
import matrix.db.AttributeType;
import matrix.db.AttributeTypeItr;
import matrix.db.AttributeTypeList;
import matrix.db.BusinessObject;
import matrix.db.BusinessType;
import matrix.db.BusinessTypeList;
import matrix.db.Context;
import matrix.util.MatrixException;
import matrix.util.StringItr;
import matrix.util.StringList;

public class KweInstanceBO extends KweInstanceAdapter implements IKweInstance {
	private Context _ctx;
	private BusinessObject _bo;
	/**
	 * Holds the type of this instance. Recursion may overwrite it with a parent type, but the
	 * outermost call assigns last, so after construction it is the object's own type.
	 */
	private IKweType _type;
	
	public KweInstanceBO(Context iCtx, BusinessObject iBo) throws RuntimeException {

		_ctx = iCtx;
		_bo = iBo;
		
		boolean exit = false;
		try {
			// A MatrixException from getBusinessType leaves exit false, so the constructor throws.
			// Any exception raised inside createIKweTypeFromBusinessType is caught there and also
			// returns false.
			exit= createIKweTypeFromBusinessType(_ctx,_bo.getBusinessType(_ctx),null);
		} catch (MatrixException e) {}
		if (! exit) {
			System.out.println("IKweType creation fail for "+iBo.getTypeName());
			throw new RuntimeException(" cannot create KweType for "+iBo);
		}	
	}
	
	@Override
	protected IKweType[] listSupportedTypesInternal() {
		return new IKweType[] { _type };
	}

	@Override
	protected IKweType getTypeInternal() {
		return _type;
	}

	@Override
	protected IKweValue getValueInternal(String iAttributeName) {
		if ((_bo == null) || (_ctx == null)) {
			return null;
		}
		
		// Passing true makes the read check that the attribute is declared on the business type
		// before fetching it.
		return getAttributeValue(_ctx,_bo,iAttributeName,true);
	}

	@Override
	protected boolean isSupportingTypeInternal(IKweType iType) {
		IKweType[]	supportedTypes = listSupportedTypes();
		boolean		result = false;
		int			i=0;
		int			nbOfTypes = supportedTypes.length;
		
		// Compares by reference, not equals. Since the supported list holds only _type, the result
		// is true only for that exact object.
		while ((!result) && (i<nbOfTypes)) {
			result = (supportedTypes[i++]==iType);
		}
		
		return result;
	}
	
	@Override
	protected int setValueInternal(String iAttributeName, IKweValue iValue) {
		if ((_bo == null) || (_ctx == null)) {
			// Returns 1 for failure here. setAttributeValue returns 0 only after a successful
			// write.
			return 1;
		}
		
		if (iValue == null) {
			return 1;
		}
		
		return setAttributeValue(_ctx,_bo,iAttributeName,iValue,true);	
	}

	// Construction of an IKweType from a BusinessType, on demand.
	// The method is recursive : if the parent is a BO Type without a KweType, it calls createIKweTypeFromBusinessType to create the parent.
	// Only a single parent is supported.
	// The latest created KweType is stored in _type.

	private boolean createIKweTypeFromBusinessType(Context iCtx, BusinessType iBusinessType, BusinessTypeList iListOfAllTypes) {
		try {
			
			// If the dictionary already has a type with this business type's name, that type is
			// reused and no attribute mapping happens.
			_type = KweInterfacesServices.getKweDictionary().findType(null,iBusinessType.getName());
			if (_type != null) {
				return true;
			}
			
			StringList superBusinessTypeNames = iBusinessType.getParents(iCtx);		
			StringItr superIterator = new StringItr(superBusinessTypeNames);
			// The full type list is loaded once at the top-level call and passed down, so
			// recursive calls for parents reuse it.
			if (iListOfAllTypes == null) {
				iListOfAllTypes = BusinessType.getBusinessTypes(iCtx);
			}
			BusinessType superBusinessType=null;
			while (superIterator.next()) {	
				String superBusinessTypeName = superIterator.obj();
				// A second parent name fails the call. For parents A and B, A's lookup is kept on
				// the first pass and the second pass returns false. The check fires only if the
				// earlier name was found in the list.
				if (superBusinessType!=null) {
					System.out.println("Multi-parent not supported : "+iBusinessType.getName());
					return false;
				}
				
				superBusinessType = iListOfAllTypes.find(superBusinessTypeName);
				
			}  // Only one parent is allowed, then at the exit of this loop, superBusinessType is a candidate for super concept.
			
			IKweType parent=null;
			if (superBusinessType != null) {                          //if a KweType exists, it is the super Concept, else create it
				parent = KweInterfacesServices.getKweDictionary().findType(null,superBusinessType.getName());
				if (parent == null) {
					// Builds the parent first so it can be looked up again as the super concept of
					// the current type.
					boolean	status = createIKweTypeFromBusinessType(iCtx,superBusinessType,iListOfAllTypes);
					if (! status) {
						System.out.println("BO type not created : "+superBusinessType.getName());
						return false;
					}
					parent = KweInterfacesServices.getKweDictionary().findType(null,superBusinessType.getName());
				}
			} else {
				// A type with no resolvable parent is attached under the dictionary's "Feature"
				// type.
				parent =  KweInterfacesServices.getKweDictionary().findType(null,"Feature");
			}
				
			List<IKweAttribute> attributes = new ArrayList<IKweAttribute>();
			AttributeTypeItr itr = new AttributeTypeItr(iBusinessType.getAttributeTypes(iCtx));
			while (itr.next()) {
				AttributeType attributeType = itr.obj();
				String dataType = attributeType.getDataType(iCtx);
				
				IKweType attributeValueType =null;
				if (dataType.equals("string")) {
					attributeValueType = KweInterfacesServices.getKweDictionary().findType(null,"String");
				} else if (dataType.equals("timestamp")) {	
					attributeValueType = KweInterfacesServices.getKweDictionary().findType(null,"Date");
				} else if (dataType.equals("real")) {
					attributeValueType = KweInterfacesServices.getKweDictionary().findType(null,"Real");
				} else if (dataType.equals("integer")) {
					attributeValueType = KweInterfacesServices.getKweDictionary().findType(null,"Integer");
				} else if (dataType.equals("boolean")) {
					attributeValueType = KweInterfacesServices.getKweDictionary().findType(null,"Boolean");
				} else {
					// An unmapped data type leaves attributeValueType null, and the attribute is
					// still added with that null type below.
					System.out.println("Attr "+attributeType.getName()+"<"+dataType+"> not supported");
				}
				
				attributes.add(new KweAttribute(attributeType.getName(),attributeValueType));
			}

			// The collected attributes are copied into an array in declaration order for the
			// KweType constructor.
			int							size = attributes.size();
			IKweAttribute				attarray[] = new IKweAttribute[size];	
			for (int i=0;i<size;i++) {
				attarray[i] = attributes.get(i);
			}		
			
			// Replaces any parent type left in _type by the recursive calls with the type for
			// iBusinessType.
			_type = new KweType(iBusinessType.getName(),parent,attarray);
			return true;
			
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}	
	}
	
	/**
	 * Exposes the wrapped business object. Callers must cast it.
	 */
	public Object getRealObject() {
		return _bo;
	}
	
	public Context getContext() {
		return _ctx;
	}
	
	// Utilities
	
	static private boolean isExistingAttribute(Context iCtx, BusinessObject iBo, String iName) throws MatrixException {
		// Scans the object's type attribute list linearly for an exact, case-sensitive name match
		// and stops at the first hit.
		AttributeTypeList 		atl = iBo.getBusinessType(iCtx).getAttributeTypes(iCtx);
		int 					size = atl.size();
		boolean					found = false;
		int						i=0;
		
		while ((i<size) && (! found)) {
			AttributeType at = atl.get(i++);
			if (at.getName().compareTo(iName) == 0) {
				found = true;
			}
		}
		return found;
	}
	

	static private IKweValue getAttributeValue (Context iCtx, BusinessObject iBo, String iName, boolean iCheckEvenIfNotReadableZ) {
		IKweValue value = null;
		
		try {
			// Name and OntoName are served from the business object's own name, not from an
			// attribute.
			if ((iName.compareTo("Name") == 0) || (iName.compareTo("OntoName") == 0)) {
				value = KweInterfacesServices.getKweValueFactory().createString(iCtx, iBo.getName());
			} else if (    (iName.compareTo("Owner")               == 0)
						|| (iName.compareTo("OntoOwner")           == 0)
						|| (iName.compareTo("UserInfoComment")     == 0)
						|| (iName.compareTo("OntoUserInfoComment") == 0)
						|| (iName.compareTo("PrimaryType")         == 0)
						|| (iName.compareTo("OntoPrimaryType")     == 0)
						|| (iName.compareTo("NamedURLs")           == 0)
						|| (iName.compareTo("OntoNamedURLs")       == 0)
						|| (iName.compareTo("Children")            == 0)
						|| (iName.compareTo("OntoChildren")        == 0)
					) {
				// Each of these listed names yields null after printing a message.
				System.out.println("Ontotils.getAttributeValue for "+iName+" (but Name)==> null (hardcoded)");				
			} else {
				boolean found;
				// When the flag is false, the existence check is skipped and the attribute is
				// fetched directly.
				if (iCheckEvenIfNotReadableZ) {
					found = isExistingAttribute(iCtx, iBo,iName);		
				} else {
					found = true;
				}
				if (found) {
					Attribute	attribute = iBo.getAttributeValues(iCtx, iName);
					String		dataType = attribute.getAttributeType().getDataType(iCtx);	
					String		stringValue = attribute.getValue();

					// Data type names are compared case-insensitively. A data type that matches
					// none of the branches leaves value null.
					if ( 0 == dataType.compareToIgnoreCase("String")) {
						value = KweInterfacesServices.getKweValueFactory().createString(iCtx, stringValue);		
					} else
					if (0==dataType.compareToIgnoreCase("Boolean")) {
						// parseBoolean gives true only for "true" in any case, so for example
						// "yes" becomes false.
						value = KweInterfacesServices.getKweValueFactory().createBoolean(iCtx, Boolean.parseBoolean(stringValue));
					} else 
					if (0==dataType.compareToIgnoreCase("Integer")) {
						value = KweInterfacesServices.getKweValueFactory().createInteger(iCtx, Integer.parseInt(stringValue));
					} else 
					if (0==dataType.compareToIgnoreCase("Real")) {
						value = KweInterfacesServices.getKweValueFactory().createReal(iCtx, Double.parseDouble(stringValue));
					} else 
					if (0==dataType.compareToIgnoreCase("timestamp")) {					
						// Timestamps are parsed in the US locale as month/day/year followed by
						// 12-hour time and an AM/PM marker, then wrapped through the dictionary's
						// "Date" type.
						value = KweInterfacesServices.getKweDictionary().findType(null,"Date").createNonNullValue(iCtx, new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).parse(attribute.getValue()));
					}
				}
			}
		} catch (MatrixException e) {
			// Matrix and parse errors are printed, and the method returns whatever value was set
			// before the failure, usually null.
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return value;
	}
	
	static private int setAttributeValue(Context iCtx, BusinessObject iBo, String iName, IKweValue iValue, boolean iCheckEvenIfNotWriteableZ) {
		// Starts at 1, meaning not written. It becomes 0 only after the business object accepts
		// the new value.
		int result = 1;
		
		try {
			boolean found;

			if (iCheckEvenIfNotWriteableZ) {
				// When the named attribute is not declared on the type, nothing is written and 1
				// is returned.
				found = isExistingAttribute(iCtx, iBo,iName);
			} else {
				found = true;
			}
			if (found) {
				// The value is stored as its string form, whatever the attribute data type
				iBo.setAttributeValue(iCtx, iName, iValue.asString());
				result = 0;
			}
		} catch (MatrixException e) {
			e.printStackTrace();
		}
		
		return result;
	}

}
