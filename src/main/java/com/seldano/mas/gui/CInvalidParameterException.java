package com.seldano.mas.gui;

/**
 * 
 * The Class CInvalidParameterException.
 */
public class CInvalidParameterException extends Exception {

    /** The Constant serialVersionUID. */
    static final long serialVersionUID = 123243;

    /** The Local name. */
    private String LocalName;

    /** The Local message. */
    private String LocalMessage;

    /**
     * Instantiates a new c invalid parameter exception.
     */
    CInvalidParameterException() {
        super();
        // LocalMessage stays null on this path, so getCustomException prints "null" and logs a
        // null message.
        LocalName = "";
    }

    /**
     * Instantiates a new c invalid parameter exception.
     * 
     * @param Message
     *            the message
     * @param Name
     *            the name
     */
    public CInvalidParameterException(String Message, String Name) {
        // A String name picks this overload over the Object one, including a literal null.
        super(Message);
        LocalName = Name;
        LocalMessage = Message;
    }

    /**
     * Instantiates a new c invalid parameter exception.
     * 
     * @param Message
     *            the message
     * @param Name
     *            the name
     */
    public CInvalidParameterException(String Message, Object Name) {
        super(Message);
        // A null Name passes through as null.
        LocalName = Name == null ? null : Name.toString();
        LocalMessage = Message;
    }

    /**
     * Returns nothing. It prints message plus name to standard output, logs the message at level
     * 3, then logs one line per stack frame.
     */
    public void getCustomException() {
        System.out.println(LocalMessage + LocalName);
        RCSLogger.getInstance().Log(3,
                "CInvalidParameterException()", LocalMessage);

        // The trace is the one filled in when this exception was constructed, not where this
        // method is called.
        for (StackTraceElement traceElem : this.getStackTrace()) {

            // getFileName() can be null and getLineNumber() negative when the frame lacks that
            // information.
            RCSLogger
                    .getInstance()
                    .Log(3,
                            traceElem.getFileName(),
                            traceElem.getClassName() + ":"
                                    + traceElem.getMethodName() + ":"
                                    + traceElem.getLineNumber());
        }

    }

}
