package com.seldano.mas.gui;

public class CNode {

    public Object obj; // Node object which can be of type int, string or float
    public int TYPE; // Type of the node object, one of the GUI_MAS_* values

    /**
     * These are final instance fields, not static, so reading them needs a CNode instance. TYPE is
     * not checked against them.
     */
    public final int GUI_MAS_INT = 1; // integer could be a
    // integer,long/float/float/double
    public final int GUI_MAS_CHAR = 2; // char could be a byte character or a
    // single int which could be converted to a
    // string
    public final int GUI_MAS_STRING = 3; // string could be a string of type
    // int,long,byte,char,float,short,double
}
