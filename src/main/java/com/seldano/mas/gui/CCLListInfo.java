package com.seldano.mas.gui;

/**
 * Plain holder for one contact list entry. Nothing here keeps uiCLEntryContactCnt in step with the
 * lengths of the contact arrays.
 */
public class CCLListInfo {
    /** The display name of list. */
    public String hListDisplayName;

    /** The list URI. */
    public String hCLListUri;

    /** The CL entry contact. */
    public String[] ppClEntryContacts;

    /** The handle. */
    public int uiCLEntryHandle; // Cl Entry handle

    /** The entry contact count. */
    public int uiCLEntryContactCnt;

    // Pointer of AL entry contacts
    /** The Pointer of AL entry contacts. */
    public String[] ppAlEntryContacts;
}
