package com.seldano.mas.gui;

/**
 * Numeric error codes, shared by name. The fields are public static but not final, so every use
 * reads the current value at run time. Any code can reassign them, and none of them can serve as a
 * case label in a switch, so compare with == or if chains instead.
 */
public class CErrorCodes {

    /** The Constant ErrAlreadyMaximum. */
    public static int ErrAlreadyMaximum = 4;

    /** The Constant ErrAlreadyMinimum. */
    public static int ErrAlreadyMinimum = 5;

    /** The Constant ErrDNNotChanged. */
    public static int ErrDNNotChanged = 6;

    /** The Constant ErrNonAsciiChar. */
    public static int ErrNonAsciiChar = 7;

    /** The Constant ErrNotANumber. */
    public static int ErrNotANumber = 8;

    /** The Constant ErrAlreadySet. */
    public static int ErrAlreadySet = 9;

    /** The Constant ErrOk. */
    public static int ErrOk = 10;

    /** The Constant ErrFailed. */
    public static int ErrFailed = 11;

    /** The Constant ErrHandleNotValid. */
    public static int ErrHandleNotValid = 12;

    /** The Constant ErrTimeout. */
    public static int ErrTimeout = 13;

    /** The Constant ErrIllegalState. */
    public static int ErrIllegalState = 14;

    /** The Constant ErrMemoryAllocationFailed. */
    public static int ErrMemoryAllocationFailed = 15;

    /** The Constant ErrNetworkError. */
    public static int ErrNetworkError = 16;

    /** The Constant ErrAssert. */
    public static int ErrAssert = 17;

    /** The Constant ErrNullPointer. */
    public static int ErrNullPointer = 18;

    /** The Constant ErrConfiguration. */
    public static int ErrConfiguration = 19;

    /** The Constant ErrIndexOutOfBounds. */
    public static int ErrIndexOutOfBounds = 20;

    /** The Constant ErrMathError. */
    public static int ErrMathError = 21;

    /** The Constant ErrIllegalArgument. */
    public static int ErrIllegalArgument = 22;

    /** The Constant ErrObjectNotInitialized. */
    public static int ErrObjectNotInitialized = 23;

    /** The Constant ErrObjectFinished. */
    public static int ErrObjectFinished = 24;

    /** The Constant ErrNotYetImplemented. */
    public static int ErrNotYetImplemented = 25;

    /** The Constant ErrNotSubscribed. */
    public static int ErrNotSubscribed = 26;

    /** The Constant ErrInsufficientBufferSize. */
    public static int ErrInsufficientBufferSize = 27;

    /** The Constant ErrAccessRightViolation. */
    public static int ErrAccessRightViolation = 28;

    /** The Constant ErrParamValueNotValid. */
    public static int ErrParamValueNotValid = 29;

    /** The Constant ErrNotFound. */
    public static int ErrNotFound = 30;

    /** The Constant ErrXmlNotValid. */
    public static int ErrXmlNotValid = 31;

    /** The Constant ErrNotSupported. */
    public static int ErrNotSupported = 32;

    /** The Constant ErrNidTimeout. */
    public static int ErrNidTimeout = 33;

    /** The Constant ErrDeployment. */
    public static int ErrDeployment = 34;

    /** The Constant ErrNidLogout. */
    public static int ErrNidLogout = 35;

    /** The Constant ErrGprsFailed. */
    public static int ErrGprsFailed = 36;

    /** The Constant ErrDuplicatedEntry. */
    public static int ErrDuplicatedEntry = 37;

    /** The Constant ErrStackOverflow. */
    public static int ErrStackOverflow = 38;

    /** The Constant ErrStackUnderflow. */
    public static int ErrStackUnderflow = 39;

    /** The Constant ErrBadSessionType. */
    public static int ErrBadSessionType = 40;

    /** The Constant ErrIOError. */
    public static int ErrIOError = 41;

    /** The Constant ErrUnknownLength. */
    public static int ErrUnknownLength = 42;

    /** The Constant ErrZeroContentLength. */
    public static int ErrZeroContentLength = 43;

    /** The Constant ErrUnknownType. */
    public static int ErrUnknownType = 44;

    /** The Constant ErrSizeLimitation. */
    public static int ErrSizeLimitation = 45;

    /** The Constant ErrInvalidMediaType. */
    public static int ErrInvalidMediaType = 46;

    /** The Constant ErrPUIDIsBarred. */
    public static int ErrPUIDIsBarred = 47;

    /** The Constant ErrUnknownAuthentication. */
    public static int ErrUnknownAuthentication = 48;

    /** The Constant ErrRegistrationTerminated. */
    public static int ErrRegistrationTerminated = 49;

    /** The Constant ErrUnknownUICCCardType. */
    public static int ErrUnknownUICCCardType = 50;

    /** The Constant ErrPUIDImplicitlyRegistered. */
    public static int ErrPUIDImplicitlyRegistered = 51;

    /** The Constant ErrIMSServiceDisabled. */
    public static int ErrIMSServiceDisabled = 52;

    /** The Constant ErrResusbcribeProgress. */
    public static int ErrResusbcribeProgress = 53;

    /** The Constant ErrEventPackageSubscriptionTerminated. */
    public static int ErrEventPackageSubscriptionTerminated = 54;

    /** The Constant ErrBadNotifyMessageBody. */
    public static int ErrBadNotifyMessageBody = 55;

    /** The Constant ErrInitialRegistrationPUID. */
    public static int ErrInitialRegistrationPUID = 56;

    /** The Constant ErrIPCANFailed. */
    public static int ErrIPCANFailed = 57;

    /** The Constant ErrTransportConnectFailed. */
    public static int ErrTransportConnectFailed = 58;

    /** The Constant ErrTransportClosed. */
    public static int ErrTransportClosed = 59;

    /** The Constant ErrMsrpParseHeader. */
    public static int ErrMsrpParseHeader = 60;

    /** The Constant ErrIllegalMsrpSessionDirection. */
    public static int ErrIllegalMsrpSessionDirection = 61;

    /** The Constant ErrFileTransferError. */
    // An error happened in the file transfer transaction.
    public static int ErrFileTransferError = 62;

    /** The Constant ErrFileTransferCancelled. */
    public static int ErrFileTransferCancelled = 63;

    /** The Constant ErrAllRequestedServicesNotDisabled. */
    // The backend does not allow personalisation of camera, video, gallery or
    // voice call services
    public static int ErrAllRequestedServicesNotDisabled = 64;

    /** The Constant ErrAllRequestedServicesNotEnabled. */
    public static int ErrAllRequestedServicesNotEnabled = 65;

    /** The Constant ErrCsiServiceNotEnabled. */
    public static int ErrCsiServiceNotEnabled = 66;

    /** The Constant ErrCsiNoRegTelUri. */
    // Registered tel: uri is not preset in CSID
    public static int ErrCsiNoRegTelUri = 67;

    /** The Constant ErrCsiClirColrEnabled. */
    // CCMS server requires CLIR / COLR to be enabled
    public static int ErrCsiClirColrEnabled = 68;

    /** The Constant ErrCsiPrivacyEnabled. */
    // CSI is enabled but privacy is enabled in the client
    public static int ErrCsiPrivacyEnabled = 0;

    /** The Constant ErrCsiNonCsiService. */
    public static int ErrCsiNonCsiService = 69;

    /** The Constant ErrInvalidSession. */
    // Session is not in valid to make any operations on it like modify
    public static int ErrInvalidSession = 70;

    /** The Constant ErrInvalidToUri. */
    // To URI is not valid. used to same fragment URI in adding/removing the
    // Participant in PoC
    public static int ErrInvalidToUri = 71;

    /** The Constant ErrPocMaxParticipantsExceeded. */
    // New participant to added exceeds max PoC participants allowed to
    // particpate
    public static int ErrPocMaxParticipantsExceeded = 72;

    /** The Constant ErrLineOperationNotAllowed. */
    public static int ErrLineOperationNotAllowed = 73;

    /** The Constant ErrAlreadyExists. */
    // Application is trying to add or use some resource or property or any
    // other data item which already exists in the system
    public static int ErrAlreadyExists = 74;

    /** The Constant ErrInvalidAddress. */
    // invalid address
    public static int ErrInvalidAddress = 75;

    /** The Constant ErrNoCoverage. */
    // Cellphone cannot find the BTS
    public static int ErrNoCoverage = 76;

    /** The Constant ErrAddressTypeNotAvailable. */
    public static int ErrAddressTypeNotAvailable = 77;

    /** The Constant ErrDNSFailure. */
    public static int ErrDNSFailure = 78;

    /** The Constant ErrForbiddenResponse. */
    public static int ErrForbiddenResponse = 79;

    /** The Constant ErrConfigFileNotFound. */
    public static int ErrConfigFileNotFound = 80;

    /** The Constant ErrNetworkResources. */
    public static int ErrNetworkResources = 81;

    /** The Constant ErrNoDiskSpace. */
    public static int ErrNoDiskSpace = 82;

    /** The Constant ErrIncorrectDMRVersion. */
    public static int ErrIncorrectDMRVersion = 83;

    /** The Constant ErrMutexAbandoned. */
    public static int ErrMutexAbandoned = 84;

    /** The Constant ErrSystemMemoryFull. */
    public static int ErrSystemMemoryFull = 85;

    /** The Constant ErrIconUploadFailed. */
    public static int ErrIconUploadFailed = 86;

    /** The Constant ErrLastError. */
    public static int ErrLastError = 87;

}
