/*
 * Checks IXDM's authorization-list and contact-list requests against MasDaemonStub, reading each
 * result from the callback a Recorder captures. An authorization list is found per PUID and type
 * through its list info, and the member requests then use the handle taken from that info. Contact
 * lists are created, edited and removed by handle, and each change also produces a changed event
 * while a subscription is open; these events queue in the Recorder after the standard callbacks.
 * One xdm from StubLink's factory is shared by all tests in the class.
 */
package com.seldano.mas.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class XdmTest {
	/**
	 * ME matches the first PUID that MasDaemonStub lists by default.
	 */
	static final String ME = "sip:+4989123@op.com", ANN = "sip:ann@op.com", BOB = "sip:bob@op.com",
			CAROL = "sip:carol@op.com";
	static final int OK = MasDaemonStub.OK;
	static IXDM xdm;

	@BeforeAll
	static void setUp() throws Exception {
		StubLink.register();
		xdm = StubLink.factory.GetXDM();
	}

	/** The members of an authorization list, as its list info gives them: {error, type, handle, count, members, PUID}. */
	static Object[] alInfo(Recorder rec, int type) throws Exception {
		// The type selects which of the PUID's lists is read. Tests take the handle from slot 2 of
		// the answer rather than assuming a number.
		xdm.RCS_ALProviderGetListInfoAsync(rec.listener(IXDMCB.class), ME, type, true);
		return rec.await("T_Ims_ALListCallbackCB");
	}

	@Test
	void authorizationLists_takeAddedRemovedAndRevokedMembers() throws Exception {
		Recorder rec = new Recorder();
		IXDMCB cb = rec.listener(IXDMCB.class);
		int handle = (Integer) alInfo(rec, IXDM.IMS_ACCEPTLIST)[2];
		for (String member : new String[] { ANN, BOB, CAROL }) {
			xdm.RCS_ALEntryAddMemberAsync(cb, 1, handle, true, member);
			// Each answer names the owning PUID and the list handle. The request keys 1, 2 and 3
			// do not appear in it.
			assertArrayEquals(new Object[] { OK, 0, "", ME, handle }, rec.await("T_Ims_ALStandardCallbackCB"));
		}
		xdm.RCS_ALEntryRemoveMemberAsync(cb, 2, handle, true, ANN);
		assertArrayEquals(new Object[] { OK, 0, "", ME, handle }, rec.await("T_Ims_ALStandardCallbackCB"));
		xdm.RCS_ALEntryRevokeMemberAsync(cb, 3, handle, true, BOB);
		assertArrayEquals(new Object[] { OK, 0, "", ME, handle }, rec.await("T_Ims_ALStandardCallbackCB"));
		// Trace: {ANN, BOB, CAROL}, minus the removed ANN and the revoked BOB, leaves {CAROL} with
		// count 1.
		assertArrayEquals(new Object[] { OK, IXDM.IMS_ACCEPTLIST, handle, 1, new String[] { CAROL }, ME },
				alInfo(rec, IXDM.IMS_ACCEPTLIST));
		// a revoked member, unlike a removed one, goes on the reject list
		Object[] rejected = alInfo(rec, IXDM.IMS_REJECTLIST);
		// Only the count and members are compared, because the reject list's handle is not known
		// in advance.
		assertArrayEquals(new Object[] { 1, new String[] { BOB } }, new Object[] { rejected[3], rejected[4] });
	}

	@Test
	void contactLists_areEditedAndTheirChangesFollowed() throws Exception {
		Recorder rec = new Recorder();
		IXDMCB cb = rec.listener(IXDMCB.class);
		// Subscribing first means every list change below also produces a changed event, queued
		// after that change's standard callback.
		xdm.RCS_CLProviderSubscribeEvents(cb, true);
		int subsId = (Integer) rec.await("T_Ims_CLProviderSubscribeEventsCB")[0];
		xdm.RCS_CLProviderAddListAsync(cb, 1, true, 0, "Old", "sip:old@op.com", 0, "", ME);
		// Slot 4 of the standard callback is the new list's handle.
		int old = (Integer) rec.await("T_Ims_CLProviderStandardCallbackCB")[4];
		// The add's changed event is consumed here so that later awaits read the events that
		// follow it in order.
		assertArrayEquals(new Object[] { IXDM.IMS_CLPROVIDERADD, old }, rec.await("T_Ims_CLProviderChangedEventCB"));
		// Friends starts with one member, ANN (count 1), whom a later step removes.
		xdm.RCS_CLProviderAddListAsync(cb, 2, true, 0, "Friends", "sip:friends@op.com", 1, ANN, ME);
		Object[] added = rec.await("T_Ims_CLProviderStandardCallbackCB");
		int friends = (Integer) added[4];
		assertArrayEquals(new Object[] { OK, 0, "", ME, friends, "sip:friends@op.com" }, added);
		rec.await("T_Ims_CLProviderChangedEventCB");

		xdm.RCS_CLEntryAddMemberAsync(cb, 3, friends, true, BOB);
		assertArrayEquals(new Object[] { OK, 0, "", ME, friends, "sip:friends@op.com" }, rec.await("T_Ims_CLProviderStandardCallbackCB"));
		assertArrayEquals(new Object[] { IXDM.IMS_CLPROVIDERMODIFY, friends }, rec.await("T_Ims_CLProviderChangedEventCB"));
		// From here the changed events are not awaited one by one. They stay queued in rec and are
		// read together further down.
		xdm.RCS_CLEntryRemoveMemberAsync(cb, 4, friends, true, ANN);
		assertEquals(OK, rec.await("T_Ims_CLProviderStandardCallbackCB")[0]);
		xdm.RCS_CLEntrySetDisplayNameAsync(cb, 5, friends, true, "Pals");
		assertEquals(OK, rec.await("T_Ims_CLProviderStandardCallbackCB")[0]);
		xdm.RCS_CLProviderRemoveListAsync(cb, 6, old, true);
		assertArrayEquals(new Object[] { OK, 0, "", ME, old, "sip:old@op.com" }, rec.await("T_Ims_CLProviderStandardCallbackCB"));

		// the list info shows the changes; the removed list, had it stayed, would come first
		xdm.RCS_CLProviderGetListInfoAsync(cb, ME, true);
		Object[] info = rec.await("T_Ims_CLProviderListInfoCallbackCB");
		// Slot 1 holds one CCLListInfo. Friends went {ANN}, then {ANN, BOB}, then {BOB}, and was
		// renamed Pals.
		CCLListInfo list = (CCLListInfo) info[1];
		assertArrayEquals(new Object[] { OK, ME, friends, "Pals", "sip:friends@op.com", 1, new String[] { BOB } },
				new Object[] { info[0], info[2], list.uiCLEntryHandle, list.hListDisplayName, list.hCLListUri,
						list.uiCLEntryContactCnt, list.ppClEntryContacts });
		xdm.RCS_CLEntryGetMaxNoContactsAsync(cb, true);
		// The expected limit is read from StubXdm.MAX_CONTACTS, so the test follows whatever limit
		// the stub sets.
		assertArrayEquals(new Object[] { OK, StubXdm.MAX_CONTACTS }, rec.await("T_Ims_CLProviderMaxContactsCallbackCB"));

		// changed events for the member removal, the rename and the list removal; none while unsubscribed
		Object[] events = { rec.await("T_Ims_CLProviderChangedEventCB"), rec.await("T_Ims_CLProviderChangedEventCB"),
				rec.await("T_Ims_CLProviderChangedEventCB") };
		assertArrayEquals(new Object[] { new Object[] { IXDM.IMS_CLPROVIDERMODIFY, friends },
				new Object[] { IXDM.IMS_CLPROVIDERMODIFY, friends }, new Object[] { IXDM.IMS_CLPROVIDERREMOVE, old } }, events);
		xdm.RCS_CLProviderUnsubscribeEvents(cb, subsId);
		// CAROL is added while unsubscribed. If her addition had raised an event, the await below
		// would read it and the REMOVE assertion would fail.
		xdm.RCS_CLEntryAddMemberAsync(cb, 7, friends, true, CAROL);
		rec.await("T_Ims_CLProviderStandardCallbackCB");
		xdm.RCS_CLProviderSubscribeEvents(cb, true);
		rec.await("T_Ims_CLProviderSubscribeEventsCB");
		xdm.RCS_CLProviderRemoveListAsync(cb, 8, friends, true);
		assertArrayEquals(new Object[] { IXDM.IMS_CLPROVIDERREMOVE, friends }, rec.await("T_Ims_CLProviderChangedEventCB"));
	}

	@Test
	void unknownListsAndMembers_getFailureCodes() throws Exception {
		Recorder rec = new Recorder();
		IXDMCB cb = rec.listener(IXDMCB.class);
		// ANN is not on the blacklist, so revoking her fails with ErrNotFound.
		int handle = (Integer) alInfo(rec, IXDM.IMS_BLACKLIST)[2];
		xdm.RCS_ALEntryRevokeMemberAsync(cb, 1, handle, true, ANN);
		assertEquals(CErrorCodes.ErrNotFound, rec.await("T_Ims_ALStandardCallbackCB")[0]);
		xdm.RCS_ALEntryAddMemberAsync(cb, 1, 999, true, ANN);
		// 999 names no list, so the answer carries ErrHandleNotValid, an empty PUID and the echoed
		// handle.
		assertArrayEquals(new Object[] { CErrorCodes.ErrHandleNotValid, 0, "", "", 999 }, rec.await("T_Ims_ALStandardCallbackCB"));
		xdm.RCS_CLEntrySetDisplayNameAsync(cb, 1, 999, true, "Nobody");
		// A contact-list failure adds one more slot, the list URI, which is empty here.
		assertArrayEquals(new Object[] { CErrorCodes.ErrHandleNotValid, 0, "", "", 999, "" },
				rec.await("T_Ims_CLProviderStandardCallbackCB"));
		// The list is made for the tel: PUID with no members (count 0, empty string), so removing
		// ANN fails with ErrNotFound.
		xdm.RCS_CLProviderAddListAsync(cb, 1, true, 0, "Empty", "sip:empty@op.com", 0, "", "tel:+4989123");
		int empty = (Integer) rec.await("T_Ims_CLProviderStandardCallbackCB")[4];
		xdm.RCS_CLEntryRemoveMemberAsync(cb, 1, empty, true, ANN);
		assertEquals(CErrorCodes.ErrNotFound, rec.await("T_Ims_CLProviderStandardCallbackCB")[0]);
	}

	@Test
	void requestsWithoutAPuidUriOrNameAreRefused() {
		// Each check throws before any callback, so the Recorder here only supplies a listener and
		// nothing is awaited.
		IXDMCB cb = new Recorder().listener(IXDMCB.class);
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_ALProviderGetListInfoAsync(cb, null, 1, true));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_ALEntryAddMemberAsync(cb, 1, 1, true, null));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_ALEntryRemoveMemberAsync(cb, 1, 1, true, null));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_ALEntryRevokeMemberAsync(cb, 1, 1, true, null));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_CLProviderGetListInfoAsync(cb, null, true));
		// The AddList cases null, in turn, the display name, the URI, the member string and the
		// PUID.
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_CLProviderAddListAsync(cb, 1, true, 0, null, "sip:l@op.com", 0, "", ME));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_CLProviderAddListAsync(cb, 1, true, 0, "L", null, 0, "", ME));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_CLProviderAddListAsync(cb, 1, true, 0, "L", "sip:l@op.com", 0, null, ME));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_CLProviderAddListAsync(cb, 1, true, 0, "L", "sip:l@op.com", 0, "", null));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_CLEntryAddMemberAsync(cb, 1, 1, true, null));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_CLEntryRemoveMemberAsync(cb, 1, 1, true, null));
		assertThrows(CInvalidParameterException.class, () -> xdm.RCS_CLEntrySetDisplayNameAsync(cb, 1, 1, true, null));
	}
}
