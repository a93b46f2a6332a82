package com.seldano.mas.gui;

/**
 * 
 * The Class CMethodExecutionFailedException.
 */
public class CMethodExecutionFailedException extends Exception {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 56777;

    /** The Local name. */
    private String LocalName;

    /** The Local message. */
    private String LocalMessage;

    /**
     * Instantiates a new c method execution failed exception.
     */
    CMethodExecutionFailedException() {
        super();
        // LocalMessage stays null here, so getCustomException prints "null".
        LocalName = "";
    }

    /**
     * Instantiates a new c method execution failed exception.
     * 
     * @param Message
     *            the message
     * @param Name
     *            the name
     */
    public CMethodExecutionFailedException(String Message, String Name) {
        super(Message);
        LocalName = Name;
        LocalMessage = Message;
    }

    /**
     * Instantiates a new c method execution failed exception.
     * 
     * @param Message
     *            the message
     * @param Name
     *            the name
     */
    public CMethodExecutionFailedException(String Message, Object Name) {
        super(Message);
        // Throws ClassCastException for a non-String Name; null passes through.
        LocalName = (String) Name;
        LocalMessage = Message;
    }

    /**
     * Unlike CInvalidParameterException, this only prints to standard output and logs nothing.
     */
    public void getCustomException() {
        System.out.println(LocalMessage + LocalName);

    }
}
