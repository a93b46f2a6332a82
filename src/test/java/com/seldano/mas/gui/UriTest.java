/*
 * Checks the CUtils URI helpers in the three modes of the USESIPURI configuration value. mode()
 * writes the value, makes the helpers read their settings again, and waits for a domain reply
 * before handing back the singleton. Tests then encode dial strings, decode URIs and compare
 * addresses. calls is one static recorder shared by every mode() call.
 */
package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UriTest {
	static final Recorder calls = new Recorder();

	@BeforeAll
	static void setUp() throws Exception {
		StubLink.register();
	}

	/** Sets the URI mode through the configuration and lets the URI utilities read it again. */
	static CUtils mode(String useSipUri) throws Exception {
		// Writes the URI mode into the "Default" configuration and waits for the set reply before
		// the helpers read it.
		StubLink.factory.GetConfiguration().RCS_ConfigurationSetParam(calls.listener(IConfigurationCB.class), "Default",
				CConfiguration.IMS_CONFIGURATION_USESIPURI, useSipUri, true);
		calls.await("T_Ims_ConfigurationSetParamCB");
		// Reinitialising makes the helpers fetch their settings again. The domain query after it
		// is only answered after those settings, so awaiting its reply means the settings have
		// arrived.
		CUtils.getInstance().RCS_UriUtilsInitialize();
		StubLink.factory.GetRegisterService().RCS_GetHomeDomainName(calls.listener(IRegisterCreateAsyncCB.class), true);
		calls.await("T_Ims_GetDomainName_CallbackCB");
		return CUtils.getInstance();
	}

	@Test
	void sipModeEncodesAndDecodesNumbersOfTheHomeDomain() throws Exception {
		CUtils utils = mode("YES");
		// Spaces and brackets are dropped: "+49 (89) 123" becomes +4989123, placed in the home
		// domain op.com with user=phone.
		assertEquals("<sip:+4989123@op.com;user=phone>", utils.RCS_EncodeURL(null, "+49 (89) 123"));
		String national = utils.RCS_EncodeURL("Bob", "0891234");
		// A national number such as 0891234 gets the home domain as its phone-context in SIP mode.
		assertEquals("\"Bob\" <sip:0891234;phone-context=op.com@op.com;user=phone>", national);
		Curi decoded = utils.RCS_DecodeURLW(national);
		assertEquals("Bob", decoded.Name);
		assertEquals("0891234", decoded.Number);
		decoded = utils.RCS_DecodeURLW("<sip:+4989123@op.com;user=phone>");
		// With no display name, decoding puts the number into Name as well as Number.
		assertEquals("+4989123", decoded.Name);
		assertEquals("+4989123", decoded.Number);
	}

	@Test
	void telModeUsesTheConfiguredPhoneContext() throws Exception {
		CUtils utils = mode("NO");
		assertEquals("<tel:+4989123>", utils.RCS_EncodeURL(null, "+4989123"));
		// In tel mode a national number takes ctx.net as its phone-context, which is the
		// configured context rather than the home domain.
		assertEquals("<tel:0891234;phone-context=ctx.net>", utils.RCS_EncodeURL(null, "0891234"));
		assertEquals("0891234", utils.RCS_DecodeURLW("<tel:0891234;phone-context=ctx.net>").Number);
	}

	@Test
	void oldModeGivesSipForInternationalAndTelForNationalNumbers() throws Exception {
		CUtils utils = mode("NONE");
		// In NONE mode an international number becomes a SIP URI without its plus sign, while a
		// national one stays a tel URI.
		assertEquals("<sip:4989123@op.com>", utils.RCS_EncodeURL(null, "+4989123"));
		assertEquals("<tel:0891234;phone-context=ctx.net>", utils.RCS_EncodeURL(null, "0891234"));
	}

	@Test
	void compareMatchesTheSameNumberInAnyFormOnly() throws Exception {
		// Does not call mode(), so it runs in whatever mode the previous test left.
		CUtils utils = CUtils.getInstance();
		assertEquals(0, utils.RCS_CompareURL("<tel:+4989123>", "\"Bob\" <sip:+4989123@op.com;user=phone>"));
		// The national 0891234 with context ctx.net is expected to match the international
		// +49891234, so comparison resolves the context.
		assertEquals(0, utils.RCS_CompareURL("<tel:0891234;phone-context=ctx.net>", "<sip:+49891234@op.com;user=phone>"));
		// Different numbers give -1.
		assertEquals(-1, utils.RCS_CompareURL("<tel:+111>", "<tel:+222>"));
	}

	@Test
	void whatIsNotANumberIsRefused() {
		CUtils utils = CUtils.getInstance();
		// Letters in the number, a whole SIP URI given as the number, and a user part with two
		// parameters are all refused with CInvalidParameterException.
		assertThrows(CInvalidParameterException.class, () -> utils.RCS_EncodeURL(null, "12ab"));
		assertThrows(CInvalidParameterException.class, () -> utils.RCS_EncodeURL(null, "sip:+49@op.com"));
		assertThrows(CInvalidParameterException.class, () -> utils.RCS_DecodeURLW("<sip:1;a;b@op.com>"));
	}
}
