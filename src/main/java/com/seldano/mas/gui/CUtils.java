/*
 * Turns phone numbers into sip: or tel: URIs and parses such URIs back into a display name and
 * number, using a home domain name and two configuration values that arrive asynchronously.
 * RCS_UriUtilsInitialize sends the requests, and T_Ims_GetDomainName_CallbackCB and
 * T_Ims_ConfigurationGetParamCB store the answers in static fields that RCS_EncodeURL and
 * RCS_DecodeURLW read. Encoding strips formatting, validates the number with RCS_UtilsCheckUriW
 * and picks the URI form from the configured type. RCS_CompareURL decodes two URIs and treats them
 * as equal when one number, with leading zeros removed, is a suffix of the other. Decoding, and
 * encoding on its number path, throw until the domain-name callback has succeeded.
 */
package com.seldano.mas.gui;

public class CUtils implements IRegisterCreateAsyncCB, IConfigurationCB
{
     /**
      * The constructor also assigns this field, so getInstance returns the most recently
      * constructed instance.
      */
     private static CUtils myinst = null;
        /**
         * reg and config only send requests; their answers come back through the callback methods
         * of this object.
         */
        CRegister reg = new CRegister();
        CConfiguration config = new CConfiguration();
        /**
         * Replaced with a new Curi on each RCS_DecodeURLW call, and that same object is returned
         * to the caller.
         */
        Curi Decodeddata = new Curi();
                 int iSize = 0;           //The length of the URI
          int iUriSize = 0;
        boolean bInternationalFormat = false;
        /**
         * RCS_EncodeURL compares this with -1; at its initial value of 0 that method takes the
         * branch that builds a new URI around the number.
         */
        int checkurifailed = 0;
         /**
          * Home domain name from the domain callback; it is used after '@' and, in sip mode, as
          * the phone-context of national numbers.
          */
         private static String m_sOperatorDotCom;
		
         /**
          * Phone context from configuration; it is appended after ";phone-context=" in tel URIs.
          */
         private static String m_sPhoneContextValue;
		
         /**
          * Set by the domain callback; both encoding and decoding check it before doing any work.
          */
         private static boolean m_bDomainNameAvailable = false;
		
         /**
          * Decides whether the leading '+' stays in old-mode sip URIs; it starts false.
          */
         private static boolean m_bUse_PLUS_InSipUri;
		
         /**
          * The three mode values below are compared with e_Ims_UriUtilsType.
          */
         private final int IMS_URIUTILSSIPURI = 0;
		
		
         private final int IMS_URIUTILSTELURI = 1;
		
		
         private final int IMS_URIUTILSOLD = 2;
		
		
         /**
          * Static int defaulting to 0, which equals IMS_URIUTILSSIPURI, so encoding uses the sip
          * form until the configuration callback sets another mode.
          */
         private static int e_Ims_UriUtilsType;
		
         private final String SIP_TAG = "sip:";
		
         private final String TEL_TAG = "tel:";
		
         private final String USER_EQ_PHONE = ";user=phone";
		
         private final String PHONECONTEXT_EQ = ";phone-context=";
		
         private final int MAX_OPERATOR_DOT_COM_LENGTH = 64;

        /**
         * Creates an instance on the first call when none exists yet.
         */
        public static CUtils getInstance()
        {
            if (myinst == null)
              myinst = new CUtils();
            return myinst;
        }

        public CUtils()
	{

		// Registers the new object as the shared instance.
		myinst = this;
           
	}
	
	/**
	 * Sends three requests with this object as the callback target, so the results arrive later in
	 * the callback methods. Exceptions are only printed, and a failed request leaves the related
	 * static field at its previous value.
	 */
	public void RCS_UriUtilsInitialize()
	{
		try {
			
			reg.RCS_GetHomeDomainName(this,true);
			config.RCS_ConfigurationGetParam(this, "Default",CConfiguration.IMS_CONFIGURATION_USESIPURI,  true);
			config.RCS_ConfigurationGetParam(this, "Default",CConfiguration.IMS_CONFIGURATION_PHONECONTEXTVALUE,  true);
		} catch (CInvalidParameterException e) {
			e.printStackTrace();
		} catch (CMethodExecutionFailedException e) {
			e.printStackTrace();
		}
	}
	/*
	 *  Function to encode the uri as per the configuration
	 * 
	 *  INPUT: 
	 *  		
	 *  		cDisplayName - Display name used by the application, or null if there is none
	 *  		cUri - The number to encode
	 *
	 *  RESULT: The sip: or tel: uri enclosed in angle brackets
	 * 
	 *  CRITERIA:
	 * 				
	 *  			In case of an invalid number or when the home domain name is not yet
	 *  			available, CInvalidParameterException is thrown
	 * 
	 */
	public String RCS_EncodeURL(String cDisplayName, String cUri)throws CInvalidParameterException
	{
		// These locals shadow the fields of the same names, so encoding never changes those
		// fields.
		int iUriSize = 0;
		boolean bInternationalFormat = false;
		String cEncodedUri = null;
		int i =0;
		 //cDisplayName Is a valid parameter.
		if(cDisplayName != null)
		{	
			
			// Example: display name Bob gives the prefix "Bob" in double quotes, a space, and then
			// the "<" added below.
			cEncodedUri = "\"";
			cEncodedUri = cEncodedUri.concat(cDisplayName);
			cEncodedUri = cEncodedUri.concat("\"");
			cEncodedUri = cEncodedUri.concat(" ");
			
		}
		if( cEncodedUri != null )
		{
                      cEncodedUri = cEncodedUri.concat("<");
		}
		else
		{
			
			cEncodedUri = "<";
		}
		
		// Example: "+49 (89) 12-34" becomes "+49891234" before validation.
		cUri =	RemoveFormattingFromContactNumber(cUri);
		
		//getting the total length of the Uri
		iUriSize = cUri.length();
		// A number that is not all digits, apart from an optional leading '+', makes this throw,
		// and the exception reaches the caller.
		bInternationalFormat = RCS_UtilsCheckUriW(cUri, iUriSize);
		
		// Only when checkurifailed is -1 does the method look for angle brackets and an existing
		// scheme; otherwise the number is wrapped in a new scheme below.
		if(checkurifailed == -1)
		{
			// Check for angular braces. They must be same in both ends.
			if((cUri.charAt(i) == '<') || (cUri.charAt(iUriSize) == '>'))
			{
				if(!((cUri.charAt(i) == '<') && (cUri.charAt(iUriSize) == '>')) )
				{
					throw new CInvalidParameterException( "invalid prameter","invalid URI");
				}
				
				else
				{
					cUri = cUri.replace('<',' ');
					cUri = cUri.replace('>',' ');
					cUri = cUri.trim();
				}
			}
			// check tel: or sip
	
			if((((cUri.charAt(0) == 's') && (cUri.charAt(1) == 'i')) && (cUri.charAt(2) == 'p')) || (((cUri.charAt(0) == 't') && (cUri.charAt(1) == 'e')) && (cUri.charAt(2) == 'l')))
			{
				if(((cUri.charAt(3) == ':') ))
					// tel: or sip: already exists
					cEncodedUri.concat(cUri);
			}
		}
		
		else
		{
			// The check is made here, so a missing domain name fails before any URI text is built.
			if(m_bDomainNameAvailable == false)
				// home domain not yet available
				throw new CInvalidParameterException( "Invalid Parameter","Domain name not yet available");
			// Example with domain d: "+4989" gives "<sip:+4989@d;user=phone>", and "089" gives
			// "<sip:089;phone-context=d@d;user=phone>".
			if( e_Ims_UriUtilsType == IMS_URIUTILSSIPURI)
			{
				cEncodedUri = cEncodedUri.concat(SIP_TAG);
				cEncodedUri = cEncodedUri.concat(cUri);
				if(bInternationalFormat == false)
				{
					cEncodedUri = cEncodedUri.concat(PHONECONTEXT_EQ);
					cEncodedUri = cEncodedUri.concat(m_sOperatorDotCom);
				}
				cEncodedUri = cEncodedUri.concat("@");
				cEncodedUri = cEncodedUri.concat(m_sOperatorDotCom);
				cEncodedUri = cEncodedUri.concat(USER_EQ_PHONE);
			}
			else if( e_Ims_UriUtilsType == IMS_URIUTILSTELURI)
			{
				// Example: "+4989" gives "<tel:+4989>", and "0891234" gives
				// "<tel:0891234;phone-context=" plus the configured phone context and ">".
				cEncodedUri = cEncodedUri.concat(TEL_TAG);
				cEncodedUri = cEncodedUri.concat(cUri);
				if ( bInternationalFormat == false )
				{
					cEncodedUri = cEncodedUri.concat(PHONECONTEXT_EQ);
					cEncodedUri = cEncodedUri.concat(m_sPhoneContextValue);
				}
			}
			else if ( e_Ims_UriUtilsType == IMS_URIUTILSOLD )
			{
				// Old mode: international numbers become sip URIs at the home domain, and national
				// numbers become tel URIs with the phone context.
				if (bInternationalFormat)
				{
					cEncodedUri = cEncodedUri.concat(SIP_TAG);
					if (m_bUse_PLUS_InSipUri)
					{
						// keep the '+' in the SipUri
						cEncodedUri = cEncodedUri.concat(cUri);
					}
					else
					{
						// Validation allows '+' only as the first character, so replacing it with
						// a space and trimming removes exactly that sign, giving for example
						// "sip:4989@d".
						cUri = cUri.replace('+',' ');
						cUri = cUri.trim();
						cEncodedUri = cEncodedUri.concat(cUri);
					}
					cEncodedUri = cEncodedUri.concat("@");
					cEncodedUri = cEncodedUri.concat(m_sOperatorDotCom);
				}
				else
				{
					cEncodedUri = cEncodedUri.concat(TEL_TAG);
					cEncodedUri = cEncodedUri.concat(cUri);
					cEncodedUri = cEncodedUri.concat(PHONECONTEXT_EQ);
					cEncodedUri = cEncodedUri.concat(m_sPhoneContextValue);
				}
			}
			else    // tel: case.
			{
				// Any other mode value falls back to tel with a phone context, even for
				// international numbers.
				cEncodedUri = cEncodedUri.concat(TEL_TAG);
				cEncodedUri = cEncodedUri.concat(cUri);
				cEncodedUri = cEncodedUri.concat(PHONECONTEXT_EQ);
				cEncodedUri = cEncodedUri.concat(m_sPhoneContextValue);
			}
		}
		// Closes the "<" that was added before the scheme.
		cEncodedUri = cEncodedUri.concat(">");
		return cEncodedUri;
	}
	/*
	 *  Function to decode the uri
	 * 
	 *  INPUT: 
	 *  		
	 *  		        cEncodedUri - The Uri string in encoded format
	 *
	 *  RESULT: The decoded display name and number
	 * 
	 *  CRITERIA:
	 * 				
	 *  			In case of an invalid uri or when the home domain name is not yet
	 *  			available, CInvalidParameterException is thrown
	 * 			If the Uri does not have a display name, the number is used as name
	 * 
	 */
        public Curi RCS_DecodeURLW(String cEncodedUri)  throws CInvalidParameterException
{
		
		int iUriSize = 0;
		
		String cUri = null;
		
		//trim leading and trailing spaces
		cEncodedUri = cEncodedUri.trim();
		String cTemp = cEncodedUri;
		
		String cDisplayName = null;
		
		int ColonCheckFlag = 0;
		int AngularCheckFlag = 0;
		int AtCheckFlag = 0;
		int SemicolonCheckFlag = 0;
		int EndAngularBraces = 0;
		int iIndexEndDisplay =0;
		
		// Checked before parsing, so even a well-formed URI is rejected until the domain callback
		// has succeeded.
		if(m_bDomainNameAvailable == false )
			throw new CInvalidParameterException("Checking for Domain Name", "Domain name not yet available");
		
		//check if the uri is blank itself
		if(cEncodedUri.length()== 0)
		{
			throw new CInvalidParameterException( "DecodeURI", "is blank");
		}
		// check for display name
		// displayname is always enclosed with double quotes ("")
		
		int iIndexStartDisplay = cEncodedUri.indexOf("\"");
		
		// A display name is only recognised when the quote is the very first character; a quote
		// anywhere else is left in the URI part.
		if(iIndexStartDisplay == 0)
		{
			iIndexEndDisplay = cEncodedUri.indexOf("\"",iIndexStartDisplay + 1);		
			if(iIndexEndDisplay == -1)
			{
				throw new CInvalidParameterException( "DecodeURI", "Does not have end quotes for display name ");
			}
			// Example: for "\"Bob\" <tel:+49>" the substring is a quote followed by Bob; replacing
			// that quote with a space and trimming gives "Bob".
			cDisplayName = cEncodedUri.substring(iIndexStartDisplay,iIndexEndDisplay );
			cDisplayName = cDisplayName.replace('"', ' ');
			cDisplayName = cDisplayName.trim();
		}
		
		// find the length of the string
		iUriSize = cEncodedUri.length(); 
	
		//to point to the end of display name
		if(iIndexEndDisplay == 0)
			cTemp = cEncodedUri.substring(iIndexEndDisplay,iUriSize);
		else
			cTemp = cEncodedUri.substring(iIndexEndDisplay + 1,iUriSize );
		// For the example above, cTemp is now "<tel:+49>".
		cTemp = cTemp.trim();
    	
		iUriSize = cTemp.length();
		
		//to check for duplicate separators
	
		char[] temp = cTemp.toCharArray();
		// Records the index of the first ':', '<', '@' and ';', and throws on a second one. Index
		// 0 counts as not seen, which is why a leading '<' is tested through temp[0] later.
		// Scanning stops at the first '>' or once ';', ':' and '<' are found, so characters after
		// that point are not checked.
		for(int j=0; j< iUriSize; j++)
		{
			if(temp[j] == ':')
			{
				if(ColonCheckFlag != 0)
					throw new CInvalidParameterException("DecodeURI", "Invalid URI has double :");
				
				ColonCheckFlag = j;
			}
			if(temp[j] == '<')
			{
				if(AngularCheckFlag != 0)
					throw new CInvalidParameterException("DecodeURI", "Invalid URI has double <");
				
				AngularCheckFlag = j;
			}
			if(temp[j] == '@')
			{
				if(AtCheckFlag != 0)
					throw new CInvalidParameterException("DecodeURI", "Invalid URI has double @");
				
				AtCheckFlag = j;
			}
			if(temp[j] == ';')
			{
				if(SemicolonCheckFlag != 0)
					throw new CInvalidParameterException("DecodeURI", "Invalid URI has double ;");
				
				SemicolonCheckFlag = j;
			}
			if(temp[j] == '>')
			{
				EndAngularBraces = j;
				break;
			}
			if( (SemicolonCheckFlag != 0)&& (AngularCheckFlag != 0 || temp[0] == '<') && (ColonCheckFlag != 0) )
				break;
			
		}
		int k = 0;
	
		
		// This branch handles a bracketed URI or an unbracketed one that has parameters; k=1 skips
		// the '<'.
		if((temp[0] == '<') || ((AngularCheckFlag == 0) && ((SemicolonCheckFlag != 0))))
		{
			k++;
			// The simple bracketed form with no parameters.
			if(temp[iUriSize -1] == '>' &&  (SemicolonCheckFlag == 0) )
			{
	
				// Example: in "<tel:+4989>", k+4 is 5 and '>' is at 10, giving "+4989".
				if((ColonCheckFlag != 0) && (temp[k] == 't') && (temp[k+1] == 'e') && (temp[k+2] == 'l'))
				{
					// tel: already present
					cUri = cTemp.substring(k + 4 ,EndAngularBraces);
					
				}
				else if( (AtCheckFlag != 0) && (ColonCheckFlag != 0) && (temp[k] == 's') && (temp[k+1] == 'i') && (temp[k+2] == 'p'))
				{
					
				// The user part between "sip:" and '@' is returned even when it is not numeric;
				// the check only updates the bInternationalFormat field.
				String strNumber = cTemp.substring(k + 4, AtCheckFlag );
				try
				{
					bInternationalFormat = RCS_UtilsCheckUriW(strNumber,strNumber.length());
					cUri = strNumber;
				}
				catch (CInvalidParameterException e)
				{
					cUri = strNumber;
					
				}
				}
				else 
				{
					// A bracketed form with neither scheme is returned whole, brackets included.
					cUri = cTemp;
				}
			}
			else
			{
				// Example: "<tel:0891234;phone-context=x>" gives "0891234".
				if(ColonCheckFlag != 0)
				{
					// With parameters, the number runs from after ':' to the first ';' when a
					// phone-context follows that ';'.
					if((SemicolonCheckFlag != 0) && (cTemp.indexOf(PHONECONTEXT_EQ, SemicolonCheckFlag) != -1))
					{
						cUri = cTemp.substring(ColonCheckFlag + 1 , SemicolonCheckFlag);
					}
					else if((AtCheckFlag != 0) && (cTemp.indexOf(USER_EQ_PHONE, AtCheckFlag) != -1))
					{
						
							// Example: "<sip:+4989@d;user=phone>" has no phone-context, so the
							// number is "+4989", between ':' and '@'.
							cUri = cTemp.substring(ColonCheckFlag + 1 , AtCheckFlag);
						
					}
					else if( (SemicolonCheckFlag != 0) && (cTemp.indexOf(USER_EQ_PHONE, AtCheckFlag) != -1))
					{
						// Without '@' but with ";user=phone", the number ends at the first ';'.
						cUri = cTemp.substring(ColonCheckFlag + 1 , SemicolonCheckFlag);
					}
					else
					{
						throw new CInvalidParameterException( "DecodeURI", "End of Uri could not be found");
						
					}
				}
				else
				{
					throw new CInvalidParameterException( "Decode URI", "Colon not found");
					
				}
				
			}
		}
		else
		{
			// An unbracketed URI without parameters; if it has no ':', neither branch runs and
			// Name and Number come back null.
			if(ColonCheckFlag != 0)
			{
				
				if(AtCheckFlag != 0)
				{
					
					
					String strUri = null;
					try
					{
						// k is still 0 here, so the number starts after a four-character scheme at
						// the start; for example "sip:+4989@d" gives "+4989".
						strUri = cTemp.substring(k + 4 ,AtCheckFlag);
						bInternationalFormat = RCS_UtilsCheckUriW(strUri,strUri.length());
						cUri = strUri;
						
					}
					catch (CInvalidParameterException e)
					{
						cUri = strUri;
					}
					
				}
				
			
				else 
				{
					// Example: "tel:+4989" gives "+4989".
					cUri = cTemp.substring(ColonCheckFlag+1  , iUriSize);
				}
			}
		}
		
		Decodeddata = new Curi();
		// When there is no display name, the number doubles as the name.
		if(cDisplayName == null || cDisplayName.length() == 0)
			Decodeddata.Name = cUri;
		else
			Decodeddata.Name = cDisplayName;
		Decodeddata.Number = cUri;
		
		return Decodeddata;
	}

	//checks that the Uri is a number and whether it is in international format.
	public boolean RCS_UtilsCheckUriW(String cUri, int iSize) throws CInvalidParameterException {
		// check if there is only number
		boolean pbInternationalFormat = false;
		// Checks the characters from iSize-1 down to index 1 for digits, and then the first
		// character for a digit or '+'. Examples: "+4989" returns true, "089" returns false, and
		// "08a" throws.
		while (iSize > 1)
		{
			
			if(cUri.charAt(iSize -1)<'0' || cUri.charAt(iSize -1)>'9')
			{
				throw new CInvalidParameterException("utils check uri", "not a number");
			}
			iSize = iSize -1;
		}
		
		if (cUri.charAt(0) == '+')
		{
			// plus occurs only for international format
			pbInternationalFormat = true;
		}
		else if (( cUri.charAt(0) < '0') || ( cUri.charAt(0) > '9'))
		{
			throw new CInvalidParameterException("utils check uri", "not a number");
			
		}
		return pbInternationalFormat;
	}
	// Checks the Puid and decide whether + in sip uri case required
	public void Ims_UriCheckAndSetPuidGenerationFormat( String OnlinePuid )
	{
		
			String pOnlinePuid = OnlinePuid.trim();
                        
			if(pOnlinePuid != null)
			{
				// Any PUID turns on keeping '+' in old-mode sip URIs; this method never sets the
				// flag back to false.
				m_bUse_PLUS_InSipUri = true;
			
                             
			}
		}

        //this function compares the two URI's passed to it
        public int RCS_CompareURL(String hPuid1, String hPuid2) throws CInvalidParameterException
{
                String cUri1 = null;
		String cUri2 = null;
		int iUri1Len = 0;
		int iUri2Len = 0;
		int index=0;
		int piStatus = 0;
		Curi objCuriOne =  new Curi();
		Curi objCuriTwo =  new Curi();
		
		// Identical strings return 0 without decoding. Otherwise the result is only ever 0 for a
		// match or -1, never an ordering.
		piStatus = hPuid1.compareTo(hPuid2);
		if(piStatus != 0)
		{
			try
			{
				objCuriOne = RCS_DecodeURLW(hPuid1);
			}
			catch(CInvalidParameterException e)
			{
				throw new CInvalidParameterException ("RCS_CompareURL", "Error in Decoding the first URi");
			}
			
			try
			{
				objCuriTwo  = RCS_DecodeURLW(hPuid2);
			}
			catch(CInvalidParameterException e)
			{
				throw new CInvalidParameterException ("RCS_CompareURL", "Error in Decoding the Second URi");
			}
			
			// Example: "<tel:0891234;phone-context=x>" and "<sip:+49891234@d;user=phone>" decode
			// to "0891234" and "+49891234"; after leading zeros are removed, the second ends with
			// "891234", so the result is 0.
			cUri1 =  objCuriOne.Number.trim();
			cUri2 =  objCuriTwo.Number.trim();
			
			iUri1Len = cUri1.length();
			iUri2Len = cUri2.length();
			
                        // remove leading zeros from the first number
                        for (index=0; index<iUri1Len; index++)
			{
				if (cUri1.charAt(index) != '0')
				{
					break;
				}
			}
			// A number made only of zeros becomes empty here and makes the method throw.
			cUri1 = cUri1.substring(index,iUri1Len);
			iUri1Len = cUri1.length();

			if ( iUri1Len == 0 )
			{
				throw new CInvalidParameterException ("RCS_CompareURL", "Number could not be found for the first uri");
			}
			// remove leading zeros from the second number
			for (index=0; index<iUri2Len; index++)
			{
				if (cUri2.charAt(index) != '0')
				{
					break;
				}
			}
			cUri2 = cUri2.substring(index,iUri2Len);
			iUri2Len = cUri2.length();

			if ( iUri2Len == 0 )
			{
				throw new CInvalidParameterException ("RCS_CompareURL", "Number could not be found for the first uri");
			}
			
			//the shorter number must match the end of the longer one.
			if (iUri1Len >= iUri2Len)
			{
			if (cUri1.endsWith(cUri2))
			{
				piStatus = 0;
			}
			else
			{
				piStatus = -1;
			}
			}
			
			else
			{
				if (cUri2.endsWith(cUri1))
					{
						piStatus = 0;
					}
				else
					{
						piStatus = -1;
					}
			}

		}
		return piStatus;
		
	}
	
	
	
	
	/**
	 * The name is stored only when it is non-null and shorter than 63 characters; a 62-character
	 * name is accepted and a 63-character one is ignored.
	 */
	public void T_Ims_GetDomainName_CallbackCB(int userData,String phDomainName)
	{
		
		int iSize = 0;           //The length of the domain name
		if(phDomainName != null)
		{
			
			iSize = phDomainName.length();
			
         		if(iSize < 63)
			{
		         	 m_sOperatorDotCom = phDomainName;
				m_bDomainNameAvailable = true;
			}
		}			
	}
	/**
	 * "YES" selects sip, "NO" selects tel and "NONE" selects the old mode. Matching is
	 * case-sensitive, and any other value leaves the mode unchanged.
	 */
	public void T_Ims_ConfigurationGetParamCB(int eName,String pValue)
	{
		
		if(eName == CConfiguration.IMS_CONFIGURATION_USESIPURI)
		{
			if(pValue.compareTo("YES") == 0)
			{
				e_Ims_UriUtilsType = IMS_URIUTILSSIPURI;
			}
			else if(pValue.compareTo("NO")== 0)
			{
				e_Ims_UriUtilsType = IMS_URIUTILSTELURI;
			}
			else if(pValue.compareTo("NONE")== 0)
			{
				e_Ims_UriUtilsType = IMS_URIUTILSOLD;
			}
		}
		else if ( eName ==  CConfiguration.IMS_CONFIGURATION_PHONECONTEXTVALUE)
		{
			// Stored exactly as received.
			m_sPhoneContextValue = pValue;
		}
	
		
	}

        /**
         * The first character is kept whatever it is, so a leading '+' survives; after it only
         * ASCII letters and digits are kept.
         */
        public String RemoveFormattingFromContactNumber(String cUri)
	{
		int iSize = -1;
		iSize = cUri.length();
		StringBuilder strbuilder = new StringBuilder();
		strbuilder.append(cUri.charAt(0));
		for(int i=1;i< iSize;i++)
		{
			if(cUri.charAt(i) >= '0' && cUri.charAt(i) <= '9')
			{
				strbuilder.append(cUri.charAt(i));
			}
			else if(cUri.charAt(i) >= 'A' && cUri.charAt(i) <= 'Z')
			{
				strbuilder.append(cUri.charAt(i));
			}
			else if(cUri.charAt(i) >= 'a' && cUri.charAt(i) <= 'z')
			{
				strbuilder.append(cUri.charAt(i));
			}
		}
		return strbuilder.toString();
	}


        /**
         * These callbacks have empty bodies, so their events have no effect on this class.
         */
        public void Ims_UniversalErrorCallbackCB( int eAPI, int eErrorCode, String hReason )
        {}
	
	public void T_Ims_OnlinePUIDsCallbackCB( int lineId, int puidCount, String[]ppPuid )
	{}
	
	public void T_Ims_OnlineServicesForPUIDCallbackCB( String pPuid, int serviceIds )
	{}
       	
	public void FrameWorkIsDisonnectedCB( int iState )
	{	}

       public void T_Ims_RegisterCallbackCB(int iAppID, int eErrorCode)
       {}

       public void T_Ims_ServiceStateChangedCallbackCB(int serviceType, int eState, int eReason)
       {}

       public void T_Ims_StandardCallbackCB(int eErrorCode)
       {}

       public void T_Ims_StateChangedCallbackCB(int eState, int eReason)
       {}

    public void T_Ims_ConfigurationMarkAsDefaultSettingCB(int eErrorCode) {
    }

    public void T_Ims_ConfigurationRestoreAsDefaultSettingCB(int eErrorCode) {
    }

    public void T_Ims_ConfigurationRestoreFactoreSettingCB(int eErrorCode) {
    }

    public void T_Ims_ConfigurationSetParamCB(int eName, int eErrorCode) {
    }

	}
