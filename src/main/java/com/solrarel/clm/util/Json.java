/*
 * Base of a small JSON tree model. Static factories make empty objects and arrays, and wrap turns
 * plain Java values into nodes, recursing so that nested collections, maps and arrays become
 * nested nodes. The base methods answer has with false and throw UnsupportedOperationException
 * from add, child and put, so only subclasses that override them can hold children. getOrNull
 * returns a shared null node whenever has is false.
 */
package com.solrarel.clm.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class Json
{
    /**
     * One shared node stands for JSON null; both wrap(null) and nullValue return this same
     * instance.
     */
    static NullJson nullJson = new NullJson();

    static ConstantJson emptyArray = new ConstantJson(false);

    protected boolean mutable = true;

    /**
     * Null unless a node is built through the one-argument constructor.
     */
    Json parent = null;

    Json() {
    }

    Json(Json parent) {
        this.parent = parent;
    }

    public boolean has(String name) {
        return false;
    }

    public Json getOrNull(String name) {
        // child is called only after has succeeds, so on the base class this returns the null node
        // instead of throwing.
        return !this.has(name)? nullValue():this.child(name);
    }

    public static Json nullValue() {
        return nullJson;
    }

    /**
     * Order of checks matters. An existing Json is returned as is, a String is handled before any
     * collection test, and arrays are tested last. For example, a List of "a" and 1 becomes an
     * array node holding a string node and a number node.
     */
    public static Json wrap(Object obj) {
        if(obj == null) {
            return nullJson;
        } else if(obj instanceof Json) {
            return (Json)obj;
        } else if(obj instanceof String) {
            return new StringJson((String)obj, null);
        } else {
            Json result;
            if(obj instanceof Collection) {
                result = newArray();
                Iterator iterator = ((Collection)obj).iterator();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    result.add(wrap(item));
                }

                return result;
            } else {
                Iterator iterator;
                if(obj instanceof Map) {
                    result = newObject();
                    iterator = ((Map)obj).entrySet().iterator();

                    while(iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        // Keys become names through toString, so a key of 1 becomes the name "1"
                        // and a null key throws NullPointerException; values are wrapped
                        // recursively.
                        result.put(entry.getKey().toString(), wrap(entry.getValue()));
                    }

                    return result;
                } else if(obj instanceof Boolean) {
                    return new BooleanJson((Boolean)obj, null);
                } else if(obj instanceof Number) {
                    return new NumberJson((Number)obj, null);
                } else if(!obj.getClass().isArray()) {
                    // Any other type, such as an ordinary object that is none of those listed, is
                    // rejected.
                    throw new IllegalArgumentException("Don\'t know how to convert to Json : " + obj);
                } else {
                    Class contentType = obj.getClass().getComponentType();
                    // Object arrays are converted element by element through wrapAll. Primitive
                    // arrays are boxed one element at a time below, so int[]{1, 2} gives an array
                    // of two number nodes.
                    if(!contentType.isPrimitive()) {
                        return wrapAll((Object[])obj);
                    } else {
                        result = newArray();
                        if(boolean.class == contentType) {
                            for(boolean value : (boolean[])obj) {
                                result.addValue(Boolean.valueOf(value));
                            }
                        } else if(byte.class == contentType) {
                            for(byte value : (byte[])obj) {
                                result.addValue(Byte.valueOf(value));
                            }
                        } else if(char.class == contentType) {
                            for(char value : (char[])obj) {
                                result.addValue(Character.valueOf(value));
                            }
                        } else if(short.class == contentType) {
                            for(short value : (short[])obj) {
                                result.addValue(Short.valueOf(value));
                            }
                        } else if(int.class == contentType) {
                            for(int value : (int[])obj) {
                                result.addValue(Integer.valueOf(value));
                            }
                        } else if(long.class == contentType) {
                            for(long value : (long[])obj) {
                                result.addValue(Long.valueOf(value));
                            }
                        } else if(float.class == contentType) {
                            for(float value : (float[])obj) {
                                result.addValue(Float.valueOf(value));
                            }
                        } else if(double.class == contentType) {
                            for(double value : (double[])obj) {
                                result.addValue(Double.valueOf(value));
                            }
                        }

                        return result;
                    }
                }
            }
        }
    }

    /**
     * Wraps each argument in order into a new array node; with no arguments the array is empty.
     */
    public static Json wrapAll(Object... objects) {
        Json result = newArray();

        for(Object o : objects) {
            result.add(wrap(o));
        }

        return result;
    }

    public static Json newObject() {
        return new ObjectJson();
    }

    public static Json newArray() {
        return new ArrayJson();
    }

    public Json add(Json value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Converts the value first, so this accepts plain Java values; on the base class it still
     * throws, just as add does.
     */
    public final Json addValue(Object value) {
        return this.add(wrap(value));
    }

    public Json child(String name) {
        throw new UnsupportedOperationException();
    }

    public Json put(String name, Json value) {
        throw new UnsupportedOperationException();
    }

    public static enum JsonType {
        Object,
        Array,
        String,
        Number,
        Boolean,
        NULL
    }
}
