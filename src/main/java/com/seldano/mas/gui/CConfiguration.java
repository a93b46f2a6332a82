package com.seldano.mas.gui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Client-side access to the configuration service. Public int ids name the parameters, the RCS_
 * methods encode and send requests, and replies return asynchronously through Decode to the
 * callback given with each request.
 */
public class CConfiguration extends CServices implements ICallback,
		IConfiguration {

	/**
	 * One logger per instance, used for entry messages and for the catch blocks that rethrow.
	 */
	RCSLogger Log = new RCSLogger();

	/**
	 * Every parameter id below takes the next value of this counter, in declaration order,
	 * starting at 0. Ims_Configuration_ProfileName is 0, IMS_CONFIGURATION_DMRVERSION is 1,
	 * IMS_CONFIGURATION_DISPLAYNAME is 2, and so on. Inserting, removing or reordering a
	 * declaration shifts the number of every later id, and that number is what the requests send
	 * as eName. Because the ids come from index++, they are not compile-time constants. They
	 * cannot be used as switch case labels, and other classes read them at run time rather than
	 * inlining them.
	 */
	private static int index = 0;
	/**
	 * This parameter indicates the user profile for the local user, which is
	 * needed as parameter for <OC>RCS_ConfigurationSetParam</OC> and
	 * <OC>RCS_ConfigurationGetParam</OC> methods.
	 **/
	public static final int Ims_Configuration_ProfileName = index++;
	/**
	 * This parameter indicates DMR version for the local user, which is needed
	 * as parameter for <OC>RCS_ConfigurationSetParam</OC> and
	 * <OC>RCS_ConfigurationGetParam</OC> methods.
	 **/
	public static final int IMS_CONFIGURATION_DMRVERSION = index++;
	/**
	 * This parameter specifies if the display name of the local user shall be
	 * presented. The bit combination 0x0000 0000 0000 0000 for this parameter
	 * indicates disabled display name. The bit combination 0x0000 0000 0000
	 * 0001 for this parameter indicates enabled display name.
	 **/
	public static final int IMS_CONFIGURATION_DISPLAYNAME = index++;
	/**
	 * This parameter specifies the SIP IP port for the local user, which is
	 * needed as parameter for <OC>RCS_ConfigurationSetParam</OC> and
	 * <OC>RCS_ConfigurationGetParam</OC> methods.
	 **/
	public static final int e_Ims_Configuration_SIPPORT = index++;
	/**
	 * This parameter indicates the IETF Standard compliant Mode of PoC client;
	 * this parameter can have values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_IETFMODEENABLED = index++;
	/**
	 * The parameters specifies whether the PoC Client allows incoming implicit
	 * and service system subscription requests originating on a PoC session
	 * without interrupting the user or not. The bit combination 0x0000 0000
	 * 0000 0000 for this parameter indicates the disabled privacy. The user is
	 * interrupted on the incoming implicit subscription request. The bit
	 * combination 0x0000 0000 0000 0001 for this parameter indicates the
	 * enabled privacy. The incoming implicit subscription request is rejected
	 * with a 420 error message and without interruptions to the user.
	 **/
	public static final int IMS_CONFIGURATION_POCPRIVACY = index++;
	/**
	 * The parameters specifies whether the PoC Client supports Multiple Active
	 * Confirmed (MAC) sessions aspcer the procedural specifications
	 * 
	 * The bit combination 0x0000 0000 0000 0000 for this parameter indicates
	 * the client does not support MAC session.
	 * 
	 * The bit combination 0x0000 0000 0000 0001 for this parameter indicates
	 * the client supports MAC sessions only with explicit user interaction.
	 * 
	 * The bit combination 0x0000 0000 0000 0010 for this parameter indicates
	 * the client supports MAC sessions either with autonomous decision by the
	 * client or explicit user interaction.
	 * 
	 * The bit combination 0x0000 0000 0000 0011 for this parameter indicates
	 * the client supports MAC sessions only with automous decision made by the
	 * client.
	 **/
	public static final int IMS_CONFIGURATION_POCMACSUPPORTED = index++;
	/**
	 * This parameter indicates the number of sessions the user wants to have.
	 **/
	public static final int IMS_CONFIGURATION_POCSESSIONCOUNT = index++;
	/**
	 * This parameter indicates the number of active sessions the user wants to
	 * have.
	 **/
	public static final int IMS_CONFIGURATION_POCSESSIONINACTIVE = index++;
	/**
	 * This parameter indicates default type of session such as Pre-Arranged,
	 * Chat Group, Broadcast Group,Ad-hoc, Pre-Arranged with Ad-hoc Fallback,
	 * Chat Group with Ad-hoc Fallback and Broadcast Group with Ad-hoc Fallback
	 * By default the type of session is Ad-hoc.
	 **/
	public static final int IMS_CONFIGURATION_DEFAULTSESSION = index++;
	/**
	 * It is used to set logger level of the process
	 **/
	public static final int IMS_CONFIGURATION_LOGGERLEVEL = index++;
	/**
	 * This parameter indicates the number of packets in one RTP packet. The
	 * actual frame is dictated also by the encoder/decoder selection
	 **/
	public static final int IMS_CONFIGURATION_FRAMESPERRTPPACKET = index++;
	/**
	 * This parameter indicates parameter to enable the Ims service for the
	 * local user, which is needed as parameter for RCS_ConfigurationSetParam
	 * and RCS_ConfigurationGetParam methods.
	 **/
	public static final int IMS_CONFIGURATION_IMSERVICEENABLED = index++;
	/**
	 * This parameter indicates maximum size for the damr file
	 **/
	public static final int IMS_CONFIGURATION_IMMAXMESSAGESIZE = index++;
	/**
	 * This parameter specifies if the incoming Instant Message auto store is
	 * enabled or not. This parameter is valid for both One to One and
	 * conference mode incoming messages. The bit combination 0x0000 0000 0000
	 * 0001 for this parameter indicates enabled Incoming IM auto store for both
	 * One to One and conference mode incoming messages. The bit combination
	 * 0x0000 0000 0000 0000 for this parameter indicates disabled Incoming IM
	 * auto store for both One to One and conference mode incoming messages.
	 **/
	public static final int IMS_CONFIGURATION_IMPROVIDERAUTOSTORE = index++;
	/**
	 * This parameter indicates the SIP name of the default Group List Service
	 * document,which is needed as parameter for RCS_ConfigurationSetParam and
	 * RCS_ConfigurationGetParam
	 **/
	public static final int IMS_CONFIGURATION_GLMSDEFAULTLIST = index++;
	/**
	 * This parameter indicates the SIP address of the Group List Management
	 * Server
	 **/
	public static final int IMS_CONFIGURATION_GLMSDEFAULTLISTURI = index++;
	/**
	 * This parameter indicates the URI of the contact list template which
	 * should be used by the server
	 **/
	public static final int IMS_CONFIGURATION_GLMSURITEMPLATE = index++;
	/**
	 * This parameter indicates the URI of the group list template which should
	 * be used by the server
	 **/
	public static final int IMS_CONFIGURATION_GLMSCURITEMPLATE = index++;
	/**
	 * This parameter indicates the shutdown mode is enabled or disabled.
	 * Whenever the PoC process is shutdown, user property entries will be
	 * deleted in the RCS server.
	 **/
	public static final int IMS_CONFIGURATION_AUTOSHUTDOWN = index++;
	/**
	 * This parameter specifies if the status-icon is enabled or disabled in the
	 * PIDF or not. The bit combination 0x0000 0000 0000 0001 for this parameter
	 * indicates enabled status icon. The bit combination 0x0000 0000 0000 0000
	 * for this parameter indicates disabled status icon.
	 **/
	public static final int IMS_CONFIGURATION_PSSTATUSICON = index++;
	/**
	 * This parameter indicates the status of the PoC Talk Burst Control
	 * Protocol.
	 **/
	public static final int IMS_CONFIGURATION_POCLSBFLAG = index++;
	/**
	 * This parameter indicates maximum number of Talk Bursts in the history of
	 * the session.
	 **/
	public static final int IMS_CONFIGURATION_MAXTALK_BURSTSHISTORY = index++;
	/**
	 * This parameter indicates the status of Late Allocation (LAB) feature.
	 * This parameter can have values TRUE and FALSE.
	 * 
	 * Default Value : False
	 **/
	public static final int IMS_CONFIGURATION_POCLABFLAG = index++;
	/**
	 * This parameter indicates the status of server-side session establishment
	 * feature. The bit combination 0x0000 0000 0000 0000 for this parameter
	 * indicates disabled Server-Side Session Establishment feature. The bit
	 * combination 0x0000 0000 0000 0001 for this parameter indicates enabled
	 * Server-Side Session Establishment feature. Default Value : False
	 **/
	public static final int IMS_CONFIGURATION_POCSSSFLAG = index++;
	/**
	 * The parameter specifies whether the PoC Client automatically accepts an
	 * incoming session invitation on behalf of the user or not. The bit
	 * combination 0x0000 0000 0000 0000 for this parameter indicates disabled
	 * auto-answer and the Partipant Controlling Server will interrupt the user
	 * on an incoming session invitation.
	 * 
	 * The bit combination 0x0000 0000 0000 0001 for this parameter indicates
	 * enabled auto-answer and the Participant Controlling Server will
	 * automatically accept an incoming session invitation on behalf of the user
	 * and no interruption will occur
	 **/
	public static final int IMS_CONFIGURATION_POCAUTOANSWERFLAG = index++;
	/**
	 * This parameter specifies whether the PoC Client must check the received
	 * PoC SMS Event Notification messages against the auto-answer setting
	 * POC_CONFIGURATION_AUTOANSWERFLAG
	 * 
	 * The bit combination 0x0000 0000 0000 0000 for this parameter indicates
	 * disabled throttle and the PoC SMS Event Notification message will be
	 * delivered to the POC client. The bit combination 0x0000 0000 0000 0001
	 * for this parameter indicates enabled throttle and the PoC SMS Event
	 * Notification message would be filtered by the Participating Controlling
	 * Server
	 **/
	public static final int IMS_CONFIGURATION_PSTHROTTLE = index++;
	/**
	 * This parameter indicates the support of CPM IM, PoC session and file
	 * transfer. Server capabilities are decoded by the end user and used for
	 * feature availability
	 **/
	public static final int IMS_CONFIGURATION_PSSERVERCAPABILITY = index++;
	public static final int IMS_CONFIGURATION_PSPOCWILLINGNESS = index++;
	/**
	 * This parameter indicates the local user will to support CPM IM related
	 * functions
	 **/
	public static final int IMS_CONFIGURATION_PSIMWILLINGNESS = index++;
	/**
	 * This parameter specifies that the 'notify Overriding Willingness for Poc'
	 * SMS event will be sent by the server if value is TRUE or left blank. This
	 * parameter can have values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_PSOVERRIDINGWILLINGNESS = index++;
	public static final int IMS_CONFIGURATION_PSMOOD = index++;
	/**
	 * This parameter indicates the status of availability of user.
	 **/
	public static final int IMS_CONFIGURATION_PSNOTE = index++;
	public static final int IMS_CONFIGURATION_PSACTIVITIES = index++;
	/**
	 * This parameter when set to either ways i.e RCS_NOTIFY_ONLY or
	 * RCS_SUBSCRIBE_NOTIFY, CPM changes the value of location PIDF as specified
	 * in RFC 4745.
	 * 
	 * The bit combination 0x0000 0000 0000 0001 for this parameter indicates
	 * enabled location PIDF as specified in RFC 4745 and the bit combination
	 * 0x0000 0000 0000 0000 for this parameter indicates disabled location PIDF
	 * as specified in RFC 4745.
	 **/
	public static final int IMS_CONFIGURATION_PSLOCATIONS = index++;
	/**
	 * This parameter indicates the country name.
	 **/
	public static final int IMS_CONFIGURATION_PSCOUNTRY = index++;
	/**
	 * This parameter prepresents the region name
	 **/
	public static final int IMS_CONFIGURATION_PSREGION = index++;
	/**
	 * This parameter represents the city name
	 **/
	public static final int IMS_CONFIGURATION_PSCITY = index++;
	/**
	 * This parameter indicates the street name
	 **/
	public static final int IMS_CONFIGURATION_PSSTREET = index++;
	/**
	 * This parameter indicates the house number
	 **/
	public static final int IMS_CONFIGURATION_PSHOUSENUMBER = index++;
	public static final int IMS_CONFIGURATION_PSADDITIONALINFO = index++;
	/**
	 * This parameter indicates the maximum number of combined Presence
	 * Subscriptions for a single local user.
	 **/
	public static final int IMS_CONFIGURATION_PSMAXNUMBEROFSUBS = index++;
	/**
	 * This parameter indicates the maximum number of Presence Subscriptions in
	 * a single Buddylist for a local user.
	 **/
	public static final int IMS_CONFIGURATION_PSMAXNUMBEROFSUBSINLIST = index++;
	/**
	 * The parameter specifies the possible timeout scaling factor for
	 * selectable timer values. Time out values are multiplied with this scale
	 * factor. The minimum value is 1. Default Value : 1
	 **/
	public static final int IMS_CONFIGURATION_TIMEOUTSCALE = index++;
	/**
	 * This parameter indicates the default HandsFree mode at the time of
	 * creating of Pre-Arranged session. This parameter can have values TRUE and
	 * FALSE.
	 * 
	 * Default Value : False
	 **/
	public static final int IMS_CONFIGURATION_DEFAULTHANDSFREE = index++;
	/**
	 * This parameter specifies the aggressive bahaviour of the floor control
	 * mechanism. This parameter can have values TRUE and FALSE.
	 * 
	 * Default Value : False
	 **/
	public static final int IMS_CONFIGURATION_AGGRESSIVEFLOOR = index++;
	/**
	 * This parameter specifies the PUID of the default user. This parameter is
	 * valid for all logged-in user(PUID).
	 **/
	public static final int IMS_CONFIGURATION_DEFAULTUSER = index++;
	/**
	 * This parameter indicates specifies the hands free mode of the AMR
	 * encoding. This parameter is valid for all logged-in user(PUID). This
	 * parameter can have values TRUE and FALSE. Default Value : TRUE
	 **/
	public static final int IMS_CONFIGURATION_HANDSFREE = index++;
	/**
	 * This parameter indicates specifies the volume of the AMR encoding. This
	 * parameter is valid for all logged-in user(PUID). This parameter can range
	 * fromn 0 to 7. Default Value : 5
	 **/
	public static final int IMS_CONFIGURATION_VOLUME = index++;
	/**
	 * This parameter indicates the current network, such as 3 = GPRS/2.5 G ,4 =
	 * EDGE ,5 = UTRAN/3 G ,6 = HSDPA, including possibles future networks, such
	 * as LTE. This parameter is valid for all logged-in user(PUID).
	 **/
	public static final int IMS_CONFIGURATION_NETWORK = index++;
	/**
	 * This parameter specifies the address of the outbound proxy server. This
	 * parameter is valid for all logged-in user(PUID).
	 **/
	public static final int IMS_CONFIGURATION_OUTBOUNDPROXYNAME = index++;
	/**
	 * This parameter specifies the proxy port. This parameter is valid for all
	 * logged-in user(PUID).
	 **/
	public static final int IMS_CONFIGURATION_OUTBOUNDPROXYPORT = index++;
	/**
	 * This parameter specifies the Loose Routing (flag in SIP message). This
	 * parameter specifies, whether the out bound proxy server support the Loose
	 * Routing.
	 * 
	 * 'False' Indicates, no proxy server support the Loose Routing and 'True'
	 * Indicates , the outbound proxy server supports the Loose Routing.
	 **/
	public static final int IMS_CONFIGURATION_OUTBOUNDPROXYLOOSEROUTER = index++;
	/**
	 * This parameter specifies if SigComp compression should be used or not.
	 * This parameter can have values TRUE and FALSE. Default Value : False
	 **/
	public static final int IMS_CONFIGURATION_SIGCOMP = index++;
	/**
	 * (Explicit Wait) timer. When the PoC client sends a Floor Release message,
	 * it will start the T1 timer. This timer specifies the time out value of T1
	 * in msec.
	 **/
	public static final int IMS_CONFIGURATION_TALKBRSTRELTMR = index++;
	/**
	 * Talk Burst Request (TBRQ) timer. When the PoC client sends a Floor
	 * Request message, it will start the T2 timer. This timer specifies
	 * timeout value for the Floor Granted message. If no message received then
	 * request will be discarded.
	 **/
	public static final int IMS_CONFIGURATION_TALKBRSTREQTMR = index++;
	/**
	 * Time out value to receive the incoming RTP Media on a PoC session. If no
	 * incoming Media is received in this interval of time after a session is
	 * successfully established, then service will terminate the session. This
	 * limit is valid only for CONTROLLING user.
	 **/
	public static final int IMS_CONFIGURATION_ENDRTPMEDIATMR = index++;
	/**
	 * This parameter indicates if the Controlling of Floor is on server or at
	 * the POC client . This parameter can have values FALSE (for server) and
	 * TRUE (for client) It is set FALSE.
	 **/
	public static final int IMS_CONFIGURATION_FLOORQUEING = index++;
	/**
	 * This parameter indicates if POC Client supports more than one PoC session
	 * for a given user or not. This parameter can have values FALSE and TRUE.
	 **/
	public static final int IMS_CONFIGURATION_POCSIMULTSESSIONSUPPORTED = index++;
	/**
	 * This parameter indicates if POC Presence is supported for the user or
	 * not. This parameter can have values FALSE and TRUE.
	 **/
	public static final int IMS_CONFIGURATION_POCPRESESSIONSUPPORTED = index++;
	/**
	 * This parameter indicates the Password for the XML Document Management
	 **/
	public static final int IMS_CONFIGURATION_XDMUSERPASSWORD = index++;
	/**
	 * This parameter indicates the Private Id for XML Document Management
	 **/
	public static final int IMS_CONFIGURATION_XDMPRIVATEID = index++;
	/**
	 * This parameter indicates the Dummy-server address of XML Document
	 * Management Group.
	 **/
	public static final int IMS_CONFIGURATION_XDMDUMMYSERVER = index++;
	/**
	 * This parameter indicates Private Id (SIP Name) for the local user, which
	 * is needed as parameter for <OC>RCS_ConfigurationSetParam</OC> and
	 * <OC>RCS_ConfigurationGetParam</OC> methods.
	 **/
	public static final int IMS_CONFIGURATION_PRIVATEID = index++;
	/**
	 * This parameter specifies the QOS value which supports either IMS and PoC.
	 **/
	public static final int IMS_CONFIGURATION_QOS = index++;
	/**
	 * This parameter specifies the authentication type can be either Digest
	 * authentication supporting SHA MD5 or AKA authentication ,EAP-SIM-96bit
	 * Pseudonyms, EAP-SIM-96bit Pseudonyms,EAP-AKA. This parameter can have
	 * value TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_AUTHENTICATIONTYPE = index++;
	/**
	 * This parameter specifies the Sip Authentication Password.
	 **/
	public static final int IMS_CONFIGURATION_SIPUSERPASSWORD = index++;
	/**
	 * This parameter indicates the ad-hoc floor response timer value.
	 * Ad-HocGroupSessionEstablishmentFloor (Automatic/Manual)
	 **/
	public static final int IMS_CONFIGURATION_ADHOCGROUPREQUEST = index++;
	/**
	 * Configures the - Minimum session expires.
	 **/
	public static final int IMS_CONFIGURATION_MINSESSIONEXPIRES = index++;
	/**
	 * This parameter enables the auto-login for All user. This parameter is
	 * valid for all logged-in user(PUID). This parameter can have values TRUE
	 * and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_AUTOLOGIN = index++;
	/**
	 * The parameter specifies support for secondary PDP contexts. Their
	 * availability is checked each time before a new call is initiated. This
	 * parameter can have values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_SECONDARYPDPCONTEXT = index++;
	/**
	 * Specifies the max. size of an Ad-hoc PoC group.
	 **/
	public static final int IMS_CONFIGURATION_MAXADHOCGROUPSIZE = index++;
	/**
	 * This parameter indicates user has enabled POC service or not: This
	 * parameter can have values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_POCSERVICEENABLED = index++;
	/**
	 * This parameter indicates user has enabled GLMS service or not: This
	 * parameter can have values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_GLMSSERVICEENABLED = index++;
	/**
	 * This parameter indicates the SIP address of the Group List Management
	 * Server.
	 **/
	public static final int IMS_CONFIGURATION_GLMSSERVICEURI = index++;
	/**
	 * This parameter indicates user has enabled PS service or not: This
	 * parameter can have values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_PSSERVICEENABLED = index++;
	/**
	 * This parameter indicates user's NAPID.
	 **/
	public static final int IMS_CONFIGURATION_NAPID = index++;
	/**
	 * This parameter indicates maximum number of POC Sessions.
	 **/
	public static final int IMS_CONFIGURATION_MAXPOCSESSIONCOUNT = index++;
	/**
	 * This parameter indicates User's Implicit subscription.
	 **/
	public static final int IMS_CONFIGURATION_POCIMPLICITSUBSCRIPTION = index++;
	/**
	 * This parameter indicates user has enabled CSI service or not: This
	 * parameter can have values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_CSISERVICEENABLED = index++;
	/**
	 * This parameter restricts the User's own MSISDN.
	 **/
	public static final int e_Ims_Configuration_CSIRESTRICTOWNMSISDN = index++;
	/**
	 * This parameter indicates user has enabled Video service or not: This
	 * parameter can have values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_VSSERVICEENABLED = index++;
	/**
	 * This parameter indicates CSI auto accept or not: This parameter can have
	 * values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_CSIAUTOACCEPT = index++;
	/**
	 * This parameter indicates Video auto accept or not: This parameter can
	 * have values TRUE and FALSE.
	 **/
	public static final int IMS_CONFIGURATION_VSAUTOACCEPT = index++;
	/**
	 * This parameter indicates the MSISDN Number.
	 **/
	public static final int IMS_CONFIGURATION_CSIPMINUMBER = index++;
	public static final int IMS_CONFIGURATION_CSIUCV = index++;
	/**
	 * This parameter indicates if Sessions are to be auto Combined or not.
	 **/
	public static final int IMS_CONFIGURATION_AUTOCOMBINESESSIONS = index++;
	/**
	 * This parameter indicates CSI Capability for the local user
	 **/
	public static final int IMS_CONFIGURATION_LOCALCSICAPABILITIES = index++;
	public static final int IMS_CONFIGURATION_AUTOREPLYCAPABILITYQUERY = index++;
	/**
	 * This parameter indicates audio port.
	 **/
	public static final int IMS_CONFIGURATION_AUDIOPORT = index++;
	/**
	 * This parameter indicates Capablity Detection is enabled or disabled.
	 **/
	public static final int IMS_CONFIGURATION_CAPABILITYDETECTIONENABLED = index++;
	/**
	 * This parameter indicates video port.
	 **/
	public static final int IMS_CONFIGURATION_VIDEOPORT = index++;
	/**
	 * This parameter indicates message port.
	 **/
	public static final int IMS_CONFIGURATION_MESSAGEPORT = index++;
	/**
	 * This parameter indicates application port.
	 **/
	public static final int IMS_CONFIGURATION_APPLICATIONPORT = index++;
	/**
	 * This parameter indicates maximum session expiry.
	 **/
	public static final int IMS_CONFIGURATION_MAXSESSIONEXPIRES = index++;
	/**
	 * This parameter indicates list of users to be auto logged in.
	 **/
	public static final int IMS_CONFIGURATION_AUTOLOGINPUIDLIST = index++;
	/**
	 * This parameter indicates registration timer period.
	 **/
	public static final int IMS_CONFIGURATION_REGTIMERVALUE = index++;
	/**
	 * This parameter indicates IPSEC intergration algorithm.
	 **/
	public static final int IMS_CONFIGURATION_IPSECINTEGRITYALGORITHM = index++;
	/**
	 * This parameter indicates IPSEC Encryption algorithm .
	 **/
	public static final int IMS_CONFIGURATION_IPSECENCRYPTIONALGORITHM = index++;
	/**
	 * This parameter indicates the Home Domain Name.
	 **/
	public static final int IMS_CONFIGURATION_HOMEDOMAINNAME = index++;
	/**
	 * This parameter indicates the Sec-Agree flag.
	 **/
	public static final int IMS_CONFIGURATION_SECAGREESUPPORTFLAG = index++;
	/**
	 * This parameter indicates time period between two successive Subscriptions
	 **/
	public static final int IMS_CONFIGURATION_SUBSTIMERVALUE = index++;
	/**
	 * This parameter indicates Server REL 5 ompliance is enabled.
	 **/
	public static final int e_Ims_Configuration_SERVERREL5COMPLIANT = index++;
	/**
	 * This parameter indicates SIP Audio' is enabled
	 **/
	public static final int IMS_CONFIGURATION_SIPAUDIO = index++;
	/**
	 * This parameter indicates SIP Application is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPAPPLICATION = index++;
	/**
	 * This parameter indicates SIP Data is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPDATA = index++;
	/**
	 * This parameter indicates SIP Control is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPCONTROL = index++;
	/**
	 * This parameter indicates SIP Video is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPVIDEO = index++;
	/**
	 * This parameter indicates SIP Text is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPTEXT = index++;
	/**
	 * This parameter indicates SIP Automata is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPAUTOMATA = index++;
	/**
	 * This parameter indicates SIP Class is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPCLASS = index++;
	/**
	 * This parameter indicates SIP Duplex is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPDUPLEX = index++;
	/**
	 * This parameter indicates SIP Mobility is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPMOBILITY = index++;
	/**
	 * This parameter indicates SIP Description is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPDESCRIPTION = index++;
	/**
	 * This parameter indicates SIP Events is enabled
	 **/
	public static final int IMS_CONFIGURATION_SIPEVENTS = index++;
	/**
	 * This parameter indicates SIP Priority is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPPRIORITY = index++;
	/**
	 * This parameter indicates SIP Methods is enabled.
	 **/
	public static final int IMS_CONFIGURATION_SIPMETHODS = index++;
	/**
	 * This parameter indicates SIP Extensions is enabled
	 **/
	public static final int IMS_CONFIGURATION_SIPEXTENSIONS = index++;
	/**
	 * This parameter indicates SIP Schemes is enabled
	 **/
	public static final int IMS_CONFIGURATION_SIPSCHEMES = index++;
	/**
	 * This parameter indicates SIP Actor is enabled
	 **/
	public static final int IMS_CONFIGURATION_SIPACTOR = index++;
	/**
	 * This parameter indicates SIP Is Focus is enabled
	 **/
	public static final int IMS_CONFIGURATION_SIPISFOCUS = index++;
	/**
	 * This parameter indicates Watched Info subscribe is enabled
	 **/
	public static final int IMS_CONFIGURATION_WATCHERINFOSUBSENABLED = index++;
	/**
	 * This parameter indicates mobile device type is enabled
	 **/
	public static final int IMS_CONFIGURATION_DEVICETYPE = index++;
	/**
	 * This parameter indicates Subscriptions from resource list is enabled
	 **/
	public static final int IMS_CONFIGURATION_DEFAULTLISTSUBSENABLED = index++;
	/**
	 * This parameter indicates contact list subscription is enabled
	 **/
	public static final int IMS_CONFIGURATION_CONTACTLISTENABLED = index++;
	/**
	 * This parameter indicates usage of resource list document is enabled
	 **/
	public static final int IMS_CONFIGURATION_RESOURCELISTENABLED = index++;
	/**
	 * This parameter indicates Group usage document is enabled
	 **/
	public static final int IMS_CONFIGURATION_GROUPURIUSAGEDOCENABLED = index++;
	/**
	 * This parameter indicates PRESENCE Ruless document is enabled
	 **/
	public static final int IMS_CONFIGURATION_PSRULESDOCENABLED = index++;
	/**
	 * This parameter indicates POC user data document is enabled.
	 **/
	public static final int IMS_CONFIGURATION_POCUSERACCESSPOLICYDOCENABLED = index++;
	/**
	 * This parameter indicates PRESENCE message willingness to accept message.
	 **/
	public static final int IMS_CONFIGURATION_PSMESSAGEWILLINGNESS = index++;
	/**
	 * This parameter indicates publish timer interval
	 **/
	public static final int IMS_CONFIGURATION_PSPUBLISHTIMER = index++;
	/**
	 * This parameter indicates the refreshed user's publish status
	 **/
	public static final int IMS_CONFIGURATION_PSREFRESHPUBLISH = index++;
	/**
	 * This parameter indicates the Incoming Imdn serice is enabled
	 **/
	public static final int IMS_CONFIGURATION_INCOMIMGIMISBENABLED = index++;
	/**
	 * This parameter indicates incoming Imipab is enabled
	 **/
	public static final int IMS_CONFIGURATION_IMCOMINGIMIPABENABLED = index++;
	/**
	 * This parameter indicates DEFERRED message delivery service is enabled.
	 **/
	public static final int IMS_CONFIGURATION_DEFERREDMSGDELIVARYENABLED = index++;
	/**
	 * This parameter indicates PRESENCE dependent IM service is enabled
	 **/
	public static final int IMS_CONFIGURATION_IMVISIBILITYENABLED = index++;
	/**
	 * This parameter indicates pager mode large message conversation storage is
	 * enabled.
	 **/
	public static final int IMS_CONFIGURATION_PAGERLARGEMODECONVERSATIONSTORAGEENABLED = index++;
	/**
	 * This parameter indicates message session receiver configuration is
	 * enabled.
	 **/
	public static final int IMS_CONFIGURATION_SESSIONMODECONVERSATIONSTORAGEENABLED = index++;
	/**
	 * This parameter indicates INSTANT MESSAGE Privacy is enabled.
	 **/
	public static final int IMS_CONFIGURATION_IMPRIVACY = index++;
	/**
	 * This parameter indicates Adhoc Group Size.
	 **/
	public static final int IMS_CONFIGURATION_MAVADHOCGROUPSIZE = index++;
	/**
	 * This parameter indicates maximum storage limit for message.
	 **/
	public static final int IMS_CONFIGURATION_MAXMSGSTORAGELIMIT = index++;
	/**
	 * Even without a description, each of these ids takes the next counter value. Removing one
	 * shifts every id after it.
	 */
	public static final int IMS_CONFIGURATION_IMLARGEPMMSUPPORTOVERMSRP = index++;
	public static final int IMS_CONFIGURATION_IMMAXMESSAGESIZELIMITOVERNONMSRP = index++;
	/**
	 * This parameter indicates URI List service URI.
	 **/
	public static final int IMS_CONFIGURATION_MESSAGINGURILISTSERVICEURI = index++;
	/**
	 * This parameter indicates the storage path for storing the files
	 **/
	public static final int IMS_CONFIGURATION_MESSAGINGFILESTORAGEPATH = index++;
	/**
	 * This parameter indicates exploder group chat URI.
	 **/
	public static final int IMS_CONFIGURATION_EXPLODERURI = index++;
	/**
	 * This parameter indicates Simultaneous Messaging session supported or not.
	 **/
	public static final int IMS_CONFIGURATION_SIMULMESSAGINGSESSIONSUPPORTED = index++;
	/**
	 * This parameter indicates vendor-specific OMA IMInfo obtained indicator
	 **/
	public static final int IMS_CONFIGURATION_VENDORSPECIFIVOMAIMINFO = index++;
	/**
	 * This parameter indicates the URI of the messaging list template which
	 * should be used by the server.
	 **/
	public static final int IMS_CONFIGURATION_MESSAGINGCONFERENCEURITEMPLATE = index++;
	/**
	 * This parameter indicates GSMA image sharing enabled or disabled.
	 **/
	public static final int IMS_CONFIGURATION_IMGSMAIMAGESHARINGENABLED = index++;
	/**
	 * This parameter indicates Deferred functionality URI
	 **/
	public static final int IMS_CONFIGURATION_DEFERREDFUNCTIONALITYURI = index++;
	/**
	 * This parameter indicates Conversation history functionality URI
	 **/
	public static final int IMS_CONFIGURATION_CONVHISTFUNCURI = index++;
	/**
	 * This parameter indicates MNC length.
	 **/
	public static final int IMS_CONFIGURATION_MNCLENGTH = index++;
	/**
	 * This parameter indicates registration Event enabled or disabled.
	 **/
	public static final int IMS_CONFIGURATION_REGEVENTENABLED = index++;
	/**
	 * This parameter indicates NAT keep alive timer period.
	 **/
	public static final int IMS_CONFIGURATION_NATKEEPALIVETMR = index++;
	/**
	 * This parameter indicates Call blindforwarding.
	 **/
	public static final int IMS_CONFIGURATION_CALLFORWARDING = index++;
	/**
	 * This parameter indicates the PUID of Call forwarding at the time of call
	 * forwarding is enabled
	 **/
	public static final int IMS_CONFIGURATION_CALLFORWARDING_UID = index++;
	/**
	 * This parameter indicates enable/disable Auto Re-dial on 408 request
	 * timeout
	 **/
	public static final int IMS_CONFIGURATION_AUTOREDIALENABLED = index++;
	public static final int IMS_CONFIGURATION_PREFRREDIPCAN = index++;
	/**
	 * This paramater indicates ENABLE/DISABLE IMS VOICE Service
	 **/
	public static final int IMS_CONFIGURATION_IMSVOIPENABLED = index++;
	/**
	 * This parameter indicates existance of IETF VOIP
	 **/
	public static final int IMS_CONFIGURATION_IETFVOIPENABLED = index++;
	/**
	 * This parameter indicates specifies the IMS VOIP STUN server IP/URL
	 **/
	public static final int IMS_CONFIGURATION_IMSSTUNSERVER = index++;
	/**
	 * This parameter indicates specifies the IMS VOIP Alternate STUN server
	 * IP/URL
	 **/
	public static final int IMS_CONFIGURATION_IMSALTSTUNSERVER = index++;
	/**
	 * This parameter specifies the IMS VOIP STUN server Port
	 **/
	public static final int IMS_CONFIGURATION_IMSSTUNPORT = index++;
	/**
	 * This parameter specifics the IMS VOIP Alternate STUN server Port
	 **/
	public static final int IMS_CONFIGURATION_IMSALTSTUNPORT = index++;
	/**
	 * This parameter indicates type of control mechanism. possible values are
	 * FULL LOCAL MIXED LOCAL AND SERVER SERVER CONTROLLNG
	 **/
	public static final int IMS_CONFIGURATION_VCC_CONTROLWORLD = index++;
	/**
	 * This parameter indicates Calling Parties vdn
	 **/
	public static final int IMS_CONFIGURATION_VCC_VDN = index++;
	/**
	 * This parameter indicates Calling Parties vdi value
	 **/
	public static final int IMS_CONFIGURATION_VCC_VDI = index++;
	/**
	 * This parameter indicates VCC Service Enabled or not
	 **/
	public static final int IMS_CONFIGURATION_VCCSERVICEENABLED = index++;
	public static final int IMS_CONFIGURATION_SIPETAG = index++;
	/**
	 * This parmeter indicates the duration of user published status untill it
	 * deregisters from the network
	 **/
	public static final int IMS_CONFIGURATION_PSUNTILDURATION = index++;
	/**
	 * This parameter indicates Revoked refesh timer
	 **/
	public static final int IMS_CONFIGURATION_GLMSREVOKEDREFRESHINTERVAL = index++;
	public static final int IMS_CONFIGURATION_GLMSREVOKEDMAXDURATION = index++;
	public static final int IMS_CONFIGURATION_IMONETOONEAUTOACCEPT = index++;
	public static final int IMS_CONFIGURATION_INCOMMINGFTSESSIONBARRINGENABLED = index++;
	public static final int IMS_CONFIGURATION_FILETRANSFERSTOREPATH = index++;
	public static final int IMS_CONFIGURATION_IMAGESHARESTOREPATH = index++;
	/**
	 * This parameter indicates the favourite link
	 **/
	public static final int IMS_CONFIGURATION_PSFAVOURITELINK = index++;
	/**
	 * This parameter indicates the status icon
	 **/
	public static final int IMS_CONFIGURATION_PSSTATUSICONPATH = index++;
	/**
	 * This parameter indicates the status icon resolution
	 **/
	public static final int IMS_CONFIGURATION_PSSTATUSICONRESOLUTION = index++;
	/**
	 * This parameter indicates the status icon content type
	 **/
	public static final int IMS_CONFIGURATION_PSSTATUSICONCONTENTTYPE = index++;
	public static final int IMS_CONFIGURATION_CHAT_ADHOCCONFERENCE = index++;
	/**
	 * This parameter indicates empty transformation tag for anonymous rule
	 **/
	public static final int IMS_CONFIGURATION_PSANONYMOUSRULEEMPTYTRANSFORMATIONS = index++;
	public static final int IMS_CONFIGURATION_GLMSDELETEDOCS = index++;
	/**
	 * This parameter indicates FT Max Message Size
	 **/
	public static final int IMS_CONFIGURATION_FILETRANSFERFILESIZE = index++;
	/**
	 * This parameter indicates Image Share maximum File signalling limit
	 **/
	public static final int IMS_CONFIGURATION_IMAGESHAREFILESIZE = index++;
	/**
	 * This parameter indicates APN Name
	 **/
	public static final int IMS_CONFIGURATION_APNNAME = index++;
	/**
	 * This parameter indicates SIP Authorisation header
	 **/
	public static final int IMS_CONFIGURATION_AUTHHEADER = index++;
	/**
	 * This parameter indicates SIP URI
	 **/
	public static final int IMS_CONFIGURATION_USESIPURI = index++;
	/**
	 * This parameter indcates Phone Context value
	 **/
	public static final int IMS_CONFIGURATION_PHONECONTEXTVALUE = index++;
	/**
	 * Bit mask enabling the Voip service for Indian operator
	 **/
	public static final int IMS_CONFIGURATION_LEFTVOIPSERVICEFLAGS = index++;
	/**
	 * Bit mask enabling the Voip service for Indian operator
	 **/
	public static final int IMS_CONFIGURATION_IMSVOIPSERVICEFLAGE = index++;
	/**
	 * Bitmask enabling the IMS service for Indian operator
	 **/
	public static final int IMS_CONFIGURATION_IMSSERVICEFLAGS = index++;
	/**
	 * Bit mask enabling the POC service for Indian operator
	 **/
	public static final int IMS_CONFIGURATION_POCSERVICEFLAGS = index++;
	/**
	 * Bit mask enabling the GLMS service for Indian operator
	 **/
	public static final int IMS_CONFIGURATION_GLMSSERVICEFLAGS = index++;
	/**
	 * Bitmask enabling the PS service for Indian operator
	 **/
	public static final int IMS_CONFIGURATION_PSSERVICEFLAGS = index++;
	/**
	 * Bitmask enabling the CSI service for Indian operator
	 **/
	public static final int IMS_CONFIGURATION_CSISERVICEFLAGS = index++;
	/**
	 * Bitmask enabling the VS service for Indian operator
	 **/
	public static final int IMS_CONFIGURATION_VSSERVICEFLAGS = index++;
	/**
	 * Specifies the type of discoveryexpected by the ISIM Terminal
	 **/
	public static final int IMS_CONFIGURATION_PROXRDISCOVERYTYPES = index++;
	/**
	 * Bitmask enabling the VCC service for Indian operator
	 **/
	public static final int IMS_CONFIGURATION_VCCSERVICEFLAGS = index++;
	/**
	 * This parameter indicates automatic handover
	 **/
	public static final int IMS_CONFIGURATION_VCC_AUTOMATICHANDOVER = index++;
	/**
	 * This parameter indicates outgoing CS preferred
	 **/
	public static final int IMS_CONFIGURATION_VCC_OUTGOINGCSPREFERRED = index++;
	/**
	 * This parameter indicates immediate domain transfer.
	 **/
	public static final int IMS_CONFIGURATION_VCC_IMMEDIATEDOMAINTRANSFER = index++;
	/**
	 * This parameter indicates domain transfer on SS active event
	 **/
	public static final int IMS_CONFIGURATION_VCC_DOMAINTRANSFERONSSACTIVE = index++;
	/**
	 * This parameter indicates CS to PS handover
	 **/
	public static final int IMS_CONFIGURATION_VCC_CSTOPSHANDOVER = index++;
	/**
	 * This parameter indicates PS to CS handover
	 **/
	public static final int IMS_CONFIGURATION_VCC_PSTOCSHANDOVER = index++;
	/**
	 * This parameter indicates CS upper threshold
	 **/
	public static final int IMS_CONFIGURATION_VCC_CSUPPERTHRESHOLD = index++;
	/**
	 * This parameter indicates CS lower threshold
	 **/
	public static final int IMS_CONFIGURATION_VCC_LOWERTHRESHOLD = index++;
	/**
	 * This parameter indicates PS upper threshold
	 **/
	public static final int IMS_CONFIGURATION_VCC_PSUPPERTHRESHOLD = index++;
	/**
	 * This parameter indicates PS lower threshold
	 **/
	public static final int IMS_CONFIGURATION_VCC_PSLOWERTHRESHOLD = index++;
	/**
	 * This is the last id before IMS_CONFIGURATION_PUBLICUNDEFINEDPARAMETER, which is declared
	 * after it and so holds the highest value.
	 */
	public static final int IMS_CONFIGURATION_VCC_MODE = index++;
	/**
	 * Public Undefined Parameter.
	 **/
	public static final int IMS_CONFIGURATION_PUBLICUNDEFINEDPARAMETER = index++;

	/*
	 * static attributes
	 */
	static Map<Integer, Object> ConfigurationCBHashMap = Collections
			.synchronizedMap(new HashMap<Integer, Object>());
	/**
	 * Source of the userdata tokens. It only grows and is never reset, not even by CleanUp.
	 */
	static int locuserdata = 0;
	/*
	 * Instance of this class
	 */
	private static CConfiguration myinst = null;

	/**
	 * Replies are told apart by method id. Each branch must read the fields in exactly the order
	 * and widths they were encoded, because every get call moves the read position forward.
	 */
	public void Decode(Decode Dec) {
		int imethodID = Dec.getMethodId();

		// A get reply is the only kind whose value string reaches a callback.
		if (imethodID == IMS_CONFIGURATIONGETPARAM_CB) {
			// A get reply holds, in order: the userdata token, the parameter id, a bool, an int, a
			// 260-wide string and a 255-wide value string. The bool, the int and the 260-wide
			// string are read only to move past them. Dropping any of these reads would make the
			// value be taken from the wrong place.
			Integer userdata = Dec.getint();
			Integer eName = Dec.getint();
			Dec.getbool();
			Dec.getint();
			Dec.getstring(260);
			// trim removes leading and trailing characters up to U+0020, which includes NUL. A
			// value padded out to the 255 width therefore reaches the callback as its bare text.
			String pValue = Dec.getstring(IMS_MAX_BYTES).trim();

			// The userdata token is the key that AddToConfigurationHashMap returned when the request
			// was sent, and the other side echoes it back. The Integer key matches the autoboxed
			// int used by put. After CleanUp, or for an unknown token, there is no entry, so only
			// a message is printed and the reply is dropped.
			CStdCB ConfigStdCb = (CStdCB) ConfigurationCBHashMap.remove(userdata);

			if (ConfigStdCb != null) {
				IConfigurationCB obj = (IConfigurationCB) ConfigStdCb.stdcb;

				if (obj != null) {
					obj.T_Ims_ConfigurationGetParamCB(eName, pValue);
				} else
					System.out.println("CConfiguration obj is NULL");
			} else
				System.out.println("CConfiguration ConfigStdCb is NULL");
			// This is printed for every get reply, whether or not a callback was found.
			System.out.println("UserDate: " + userdata);
		} else if (imethodID == IMS_CONFIGURATIONSETPARAM_CB) {
			// A set reply carries only the token, the parameter id and an error code; it has no
			// value string.
			Integer userdata = Dec.getint();
			Integer eName = Dec.getint();
			Integer eErrorCode = Dec.getint();

			CStdCB ConfigStdCb = (CStdCB) ConfigurationCBHashMap.remove(userdata);

			// A missing entry or callback is skipped without any output, unlike the get branch,
			// which prints a message.
			if (ConfigStdCb != null) {
				IConfigurationCB obj = (IConfigurationCB) ConfigStdCb.stdcb;

				if (obj != null) {
					obj.T_Ims_ConfigurationSetParamCB(eName, eErrorCode);
				}

			}
		} else if (imethodID == IMS_CONFIGURATION_MARKASDEFAULTSETTINGS) {

			// These replies carry only an error code, and the callback is looked up under the
			// method id itself rather than under a userdata token.
			Integer eErrorCode = Dec.getint();

			// Unlike the get and set branches, this lookup is keyed by the method id rather than
			// by a token from the reply.
			IConfigurationCB obj = (IConfigurationCB) ConfigurationCBHashMap
					.get(IMS_CONFIGURATION_MARKASDEFAULTSETTINGS);
			obj.T_Ims_ConfigurationMarkAsDefaultSettingCB(eErrorCode);
		} else if (imethodID == IMS_CONFIGURATION_RESTOREDEFAULTSETTINGS) {

			Integer eErrorCode = Dec.getint();

			// Looked up under the method id, the same way as the branch above.
			IConfigurationCB obj = (IConfigurationCB) ConfigurationCBHashMap
					.get(IMS_CONFIGURATION_RESTOREDEFAULTSETTINGS);
			obj.T_Ims_ConfigurationRestoreAsDefaultSettingCB(eErrorCode);
		} else if (imethodID == IMS_CONFIGURATION_RESTOREFACTORYSETTINGS) {

			Integer eErrorCode = Dec.getint();

			// Looked up under the method id, the same way as the two branches above.
			IConfigurationCB obj = (IConfigurationCB) ConfigurationCBHashMap
					.get(IMS_CONFIGURATION_RESTOREFACTORYSETTINGS);
			obj.T_Ims_ConfigurationRestoreFactoreSettingCB(eErrorCode);
		}
	}

	/**
	 * Sends an asynchronous read of one parameter for the given PUID. The result arrives later
	 * through Decode as T_Ims_ConfigurationGetParamCB on obj; this method returns before that
	 * happens.
	 */
	public void RCS_ConfigurationGetParam(IConfigurationCB obj, String hPuid,
			int eName, boolean fnGetConfigurationParam)
			throws CInvalidParameterException, CMethodExecutionFailedException {

		// A null PUID is rejected before anything is stored or encoded. An empty PUID passes this
		// check.
		if (hPuid == null) {
			throw new CInvalidParameterException("Invalid parameter", hPuid);
		}
		if (eName < IMS_CONFIGURATION_DMRVERSION
				&& eName > IMS_CONFIGURATION_PUBLICUNDEFINEDPARAMETER) {
			throw new CInvalidParameterException("Invalid parameter", eName);
		}
		try {
			Log.Log(3, "RCS_ConfigurationGetParam()",
					"Entered RCS_ConfigurationGetParam()");

			// The request goes out under IMS_CONFIGURATION_GETPARAM, but its reply arrives under
			// the separate id IMS_CONFIGURATIONGETPARAM_CB, which is registered below.
			Encode Enc = new Encode(IMS_CONFIGURATION_GETPARAM);
			Enc.Append("iAppId", iAppID);// AppId
			// The PUID is passed to Encode with a fixed width of 256, whatever its length.
			Enc.Append("hPuid", hPuid, 256);// PUID
			Enc.Append("eName", eName);// eName
			// The boolean travels as an int, 1 for true and 0 for false.
			Enc.Append("fnGetConfigurationParam", fnGetConfigurationParam ? 1
					: 0);// fnGetConfigurationParam
			// The callback is stored under a fresh token before sending, and that token travels in
			// the request so that the reply can find obj. The 0 fills the entry's own userdata
			// field, which Decode never reads.
			Enc.Append("userdata", AddToConfigurationHashMap(obj, 0));// userdata
			Dispatcher dis = Dispatcher.getinstance();
			// Registration and storing the callback both happen before SendData. A reply that
			// comes back at once therefore already has a receiver and a map entry.
			dis.Register(IMS_CONFIGURATIONGETPARAM_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_ConfigurationGetParam()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_ConfigurationGetParam", "Error");
		}
	}

	/**
	 * Sends an asynchronous write of one parameter for the given PUID. The outcome arrives later
	 * through Decode as T_Ims_ConfigurationSetParamCB with the parameter id and an error code.
	 */
	public void RCS_ConfigurationSetParam(IConfigurationCB obj, String hPuid,
			int eName, String hValue, boolean fnSetConfigurationParam)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		if (hPuid == null) {
			throw new CInvalidParameterException("Invalid parameter", hPuid);
		}
		if (eName < IMS_CONFIGURATION_DMRVERSION
				&& eName > IMS_CONFIGURATION_PUBLICUNDEFINEDPARAMETER) {
			throw new CInvalidParameterException("Invalid parameter", eName);
		}
		// A null value is rejected before anything is stored. An empty string is accepted and sent
		// with width 1.
		if (hValue == null) {
			throw new CInvalidParameterException("Invalid parameter", hValue);
		}
		try {
			Log.Log(3, "RCS_ConfigurationSetParam()",
					"Entered RCS_ConfigurationSetParam()");
			Encode Enc = new Encode(IMS_CONFIGURATION_SETPARAM);
			Enc.Append("iAppId", iAppID);// AppId
			Enc.Append("hPuid", hPuid, 256);// PUID
			Enc.Append("eName", eName);// eName
			// The key string is the same one the get request uses; only the boolean passed in
			// differs.
			Enc.Append("fnGetConfigurationParam", fnSetConfigurationParam ? 1
					: 0);// fnGetConfigurationParam
			// The token is taken before hValue is appended, so the fields are encoded in the order
			// PUID, id, flag, token, value. A reader on the other side depends on that order.
			Enc.Append("userdata", AddToConfigurationHashMap(obj, 0));// userdata
			// The width is the string length plus one, so "abc" is sent with width 4. Unlike the
			// fixed 256 used for the PUID, this field is sized to its content.
			Enc.Append("hValue", hValue, hValue.length() + 1);
			Dispatcher dis = Dispatcher.getinstance();
			// Registering under the reply id rather than the request id is what routes the answer
			// into Decode's set branch.
			dis.Register(IMS_CONFIGURATIONSETPARAM_CB, this);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_ConfigurationSetParam()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_ConfigurationSetParam", "Error");
		}

	}

	/**
	 * Sends only the application id. The reply is routed back to Decode under this same method id
	 * and carries just an error code.
	 */
	public void RCS_ConfigurationMarkAsDefaultSettings(IConfigurationCB obj)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log
					.Log(3, "RCS_ConfigurationMarkAsDefaultSettings()",
							"Entered RCS_ConfigurationMarkAsDefaultSettings()");
			Encode Enc = new Encode(IMS_CONFIGURATION_MARKASDEFAULTSETTINGS);
			Enc.Append("iAppId", iAppID);// AppId
			Dispatcher dis = Dispatcher.getinstance();
			// The request id doubles as the reply id here, so Decode's branch for it is reached
			// through this registration.
			dis.Register(IMS_CONFIGURATION_MARKASDEFAULTSETTINGS, this);
			ConfigurationCBHashMap.put(IMS_CONFIGURATION_MARKASDEFAULTSETTINGS, obj);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_ConfigurationMarkAsDefaultSettings()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_ConfigurationMarkAsDefaultSettings", "Error");
		}
	}

	/**
	 * Sends only the application id. The reply comes back under this same method id with an error
	 * code.
	 */
	public void RCS_ConfigurationRestoreDefaultSettings(IConfigurationCB obj)
			throws CInvalidParameterException, CMethodExecutionFailedException {
		try {
			Log
					.Log(3, "RCS_ConfigurationRestoreDefaultSettings()",
							"Entered RCS_ConfigurationRestoreDefaultSettings()");
			Encode Enc = new Encode(IMS_CONFIGURATION_RESTOREDEFAULTSETTINGS);
			Enc.Append("iAppId", iAppID);// AppId
			Dispatcher dis = Dispatcher.getinstance();
			dis.Register(IMS_CONFIGURATION_RESTOREDEFAULTSETTINGS, this);
			ConfigurationCBHashMap.put(IMS_CONFIGURATION_RESTOREDEFAULTSETTINGS, obj);
			Enc.SendData();
		} catch (Exception ex) {
			Log.Log(1, "RCS_ConfigurationRestoreDefaultSettings()",
					"inside catch block");
			throw new CMethodExecutionFailedException(
					"Failed in RCS_ConfigurationRestoreDefaultSettings",
					"Error");
		}
	}
	
	/**
	 * Sends only the application id. The reply comes back under this same method id with an error
	 * code.
	 */
	public void RCS_ConfigurationRestoreFactorySettings(IConfigurationCB obj)
	throws CInvalidParameterException, CMethodExecutionFailedException {
try {
	Log
			.Log(3, "RCS_ConfigurationRestoreFactorySettings()",
					"Entered RCS_ConfigurationRestoreFactorySettings()");
	// The request id is also the key Decode uses to look up the callback for this reply.
	Encode Enc = new Encode(IMS_CONFIGURATION_RESTOREFACTORYSETTINGS);
	Enc.Append("iAppId", iAppID);// AppId
	Dispatcher dis = Dispatcher.getinstance();
	dis.Register(IMS_CONFIGURATION_RESTOREFACTORYSETTINGS, this);
			ConfigurationCBHashMap.put(IMS_CONFIGURATION_RESTOREFACTORYSETTINGS, obj);
	Enc.SendData();
} catch (Exception ex) {
	Log.Log(1, "RCS_ConfigurationRestoreFactorySettings()",
			"inside catch block");
	throw new CMethodExecutionFailedException(
			"Failed in RCS_ConfigurationRestoreFactorySettings",
			"Error");
}
}

	/*
	 * Registers this object as the single instance
	 */
	public CConfiguration() {
		// Every construction overwrites the shared instance, so getInstance hands out whichever
		// object was built last.
		myinst = this;
		// The ids above are fixed once class initialization has finished. Resetting the counter
		// here leaves their values unchanged.
		index = 0;
	}

	/* Returns the single instance of this class */
	public static CConfiguration getInstance() {
		// The first call constructs the instance.
		if (myinst == null)
			new CConfiguration();
		return myinst;
	}

	/*
	 * @see java.lang.Object#finalize()
	 */
	@Override
	public void finalize() {
		// Only logs. No callbacks are removed here; that is left to CleanUp.
		Log.Log(3, " CConfiguration.java ",
				" Inside CConfiguration finalize");
	}

	/**
	 * Drops every pending callback at once. Replies that arrive afterwards find no entry: a get
	 * reply only prints a message, and a set reply is ignored.
	 */
	public void CleanUp() {
		Log.Log(3, " CConfiguration.java ",
				" Inside CConfiguration CleanUp");
		// Decode removes a get or set entry when its reply arrives; the others stay until this call.
		ConfigurationCBHashMap.clear();
	}

	/*
	 * add the corresponding userdata and call back object to static hash map
	 */
	synchronized private int AddToConfigurationHashMap(Object obj, int iUserData) {
		// Tokens start at 1, because the counter begins at 0 and is incremented before use, so 0
		// is never handed out. After Integer.MAX_VALUE the counter wraps to Integer.MIN_VALUE. A
		// token produced again would replace whatever entry still sits under it.
		int iStoredIndex = ++locuserdata;
		CStdCB ConfigStdCb = new CStdCB();
		ConfigStdCb.userdata = iUserData;
		ConfigStdCb.stdcb = obj;
		// The map is the synchronized static one, shared by all instances. Decode reads it while
		// requests add to it.
		ConfigurationCBHashMap.put(iStoredIndex, ConfigStdCb);
		return iStoredIndex;
	}

}
