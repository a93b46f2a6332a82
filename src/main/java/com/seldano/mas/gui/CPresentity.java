package com.seldano.mas.gui;

/**
 * 
 * The Class CPresentity.
 */
public class CPresentity {

    /* Presence related variables. */
    /** The m_ ui presence changed infobitmask. */
    public int m_uiPresenceChangedInfobitmask;

    /** The m_e user online status. */
    public int m_eUserOnlineStatus;

    /** The m_p activity. */
    public String m_pActivity;

    /** The m_p place. */
    public String m_pPlace;

    /** The m_p mood. */
    public String m_pMood;

    /** The m_p location co ordinates. */
    public String m_pLocationCoOrdinates;

    /** The m_b po c availability. */
    public boolean m_bPoCAvailability;

    /** The m_b im availability. */
    public boolean m_bIMAvailability;

    /** The m_b file transfer avialability. */
    public boolean m_bFileTransferAvialability;

    /** The m_b voice call availability. */
    public boolean m_bVoiceCallAvailability;

    /** The m_b video share availability. */
    public boolean m_bVideoShareAvailability;

    /** The m_b image share availability. */
    public boolean m_bImageShareAvailability;

    /** The m_p free text. */
    public String m_pFreeText;

    /** The m_p favourite link. */
    public String m_pFavouriteLink;

    /** The m_p content type. */
    public String m_pContentType;

    /** The m_ui file size. */
    public int m_uiFileSize;

    /** The m_ui length. */
    public int m_uiLength;

    /** The m_ui width. */
    public int m_uiWidth;

    /** The m_p status icon. */
    public String m_pStatusIcon;

    /** The m_e hyper available status. */
    public int m_eHyperAvailableStatus;

    /** The m_ui until. */
    public int m_uiUntil;

    /** The m_p time stamp. */
    public String m_pTimeStamp;

}
