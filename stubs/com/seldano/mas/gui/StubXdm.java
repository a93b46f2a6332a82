/*
 * Part of the stand-in for the MAS for IMS daemon: answers CXDM's requests from the authorization
 * lists and contact lists it keeps, with their members and display names, and tells the
 * subscriber of contact-list events of each change a request makes.
 */
package com.seldano.mas.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubXdm extends CServices {
	/** The maximum number of contacts per contact list that the stand-in reports. */
	public static final int MAX_CONTACTS = 50;

	/** An authorization list or a contact list. */
	private static class XList {
		final int handle;
		final String local;
		String name, uri;
		final List<String> members = new ArrayList<>();

		XList(int handle, String local) {
			this.handle = handle;
			this.local = local;
		}
	}

	private final MasDaemonStub stub;
	private int lastHandle, lastSubsId;
	/** Authorization lists by "local/type", contact lists by handle. */
	private final Map<String, XList> alLists = new LinkedHashMap<>();
	private final Map<Integer, XList> clLists = new LinkedHashMap<>();
	/** The key and subs id of the contact-list events subscription; key 0 when none. */
	private int changesKey, changesSubsId;

	StubXdm(MasDaemonStub stub) {
		this.stub = stub;
		stub.on(IMS_AL_GETLISTINFOASYNC, this::alGetListInfo);
		stub.on(IMS_AL_ENTRYADDMEMBERASYNC, r -> alMember(r, IMS_AL_ENTRYADDMEMBERASYNC));
		stub.on(IMS_AL_ENTRYREMOVEMEMBERASYNC, r -> alMember(r, IMS_AL_ENTRYREMOVEMEMBERASYNC));
		stub.on(IMS_RCS_AL_ENTRYREVOKEMEMBERASYNC, r -> alMember(r, IMS_RCS_AL_ENTRYREVOKEMEMBERASYNC));
		stub.on(IMS_CL_GETLISTINFOASYNC, this::clGetListInfo);
		stub.on(IMS_CL_ADDLISTASYNC, this::clAddList);
		stub.on(IMS_CL_REMOVELISTASYNC, this::clRemoveList);
		stub.on(IMS_CL_ENTRYADDMEMBERASYNC, r -> clEntry(r, IMS_CL_ENTRYADDMEMBERASYNC));
		stub.on(IMS_CL_ENTRYREMOVEMEMBERASYNC, r -> clEntry(r, IMS_CL_ENTRYREMOVEMEMBERASYNC));
		stub.on(IMS_CL_ENTRYSETDISPLAYNAMEASYNC, r -> clEntry(r, IMS_CL_ENTRYSETDISPLAYNAMEASYNC));
		stub.on(IMS_RCS_CL_ENTRYGETMAXNOCONTACTS, this::clGetMaxContacts);
		stub.on(IMS_CL_SUBSCRIBEEVENTS, this::clSubscribeEvents);
		stub.on(IMS_CL_UNSUBSCRIBEEVENTS, this::clUnsubscribeEvents);
	}

	private XList alList(String local, int type) {
		return alLists.computeIfAbsent(local + "/" + type, k -> new XList(++lastHandle, local));
	}

	private void alGetListInfo(Request r) throws IOException {
		r.int32();
		String local = r.str(256);
		int type = r.int32();
		XList list = alList(local, type);
		Reply reply = new Reply(IMS_AL_LIST_CB).int32(r.int32()).int32(MasDaemonStub.OK).int32(type).str(local, 255)
				.int32(list.handle).int32(list.members.size());
		for (String member : list.members)
			reply.str(member, 256);
		stub.send(reply);
	}

	/** Adds, removes or revokes a member; a revoked member leaves its list for the reject list. */
	private void alMember(Request r, int request) throws IOException {
		r.int32();
		int handle = r.int32();
		r.int32();
		int key = r.int32();
		String member = r.str(260);
		XList list = null;
		for (XList l : alLists.values())
			if (l.handle == handle)
				list = l;
		int error = list == null ? CErrorCodes.ErrHandleNotValid
				: request != IMS_AL_ENTRYADDMEMBERASYNC && !list.members.contains(member) ? CErrorCodes.ErrNotFound
						: MasDaemonStub.OK;
		if (error == MasDaemonStub.OK) {
			list.members.remove(member);
			if (request == IMS_AL_ENTRYADDMEMBERASYNC)
				list.members.add(member);
			else if (request == IMS_RCS_AL_ENTRYREVOKEMEMBERASYNC && !alList(list.local, IXDM.IMS_REJECTLIST).members.contains(member))
				alList(list.local, IXDM.IMS_REJECTLIST).members.add(member);
		}
		stub.send(new Reply(IMS_AL_STANDARD_CB).int32(key).int32(error).int32(0).str("", 255)
				.str(list != null ? list.local : "", 255).int32(handle));
	}

	private void clGetListInfo(Request r) throws IOException {
		r.int32();
		String local = r.str(256);
		r.int32();
		int key = r.int32();
		for (XList list : clLists.values())
			if (list.local.equals(local)) {
				Reply reply = new Reply(IMS_CL_LIST_CB).int32(key).int32(MasDaemonStub.OK).str(local, 255)
						.int32(list.handle).str(list.name, 256).str(list.uri, 256).int32(list.members.size());
				for (String member : list.members)
					reply.str(member, 256);
				stub.send(reply);
			}
	}

	private void clAddList(Request r) throws IOException {
		r.int32();
		r.int32();
		int key = r.int32();
		r.int32();
		String name = r.str(256), uri = r.str(256);
		int count = r.int32();
		XList list = new XList(++lastHandle, r.str(256));
		list.name = name;
		list.uri = uri;
		// the contacts come as one raw string; the stand-in takes them as comma-separated
		if (count > 0)
			list.members.addAll(Arrays.asList(r.rest().split(",")).subList(0, count));
		clLists.put(list.handle, list);
		stub.send(clStandard(key, MasDaemonStub.OK, list, list.handle));
		changed(IXDM.IMS_CLPROVIDERADD, list.handle);
	}

	private void clRemoveList(Request r) throws IOException {
		r.int32();
		int handle = r.int32();
		r.int32();
		XList list = clLists.remove(handle);
		stub.send(clStandard(r.int32(), list != null ? MasDaemonStub.OK : CErrorCodes.ErrHandleNotValid, list, handle));
		if (list != null)
			changed(IXDM.IMS_CLPROVIDERREMOVE, handle);
	}

	/** Adds or removes a member of a contact list, or sets its display name. */
	private void clEntry(Request r, int request) throws IOException {
		r.int32();
		int handle = r.int32();
		r.int32();
		int key = r.int32();
		String value = r.str(256);
		XList list = clLists.get(handle);
		int error = list == null ? CErrorCodes.ErrHandleNotValid
				: request == IMS_CL_ENTRYREMOVEMEMBERASYNC && !list.members.contains(value) ? CErrorCodes.ErrNotFound
						: MasDaemonStub.OK;
		if (error == MasDaemonStub.OK) {
			if (request == IMS_CL_ENTRYSETDISPLAYNAMEASYNC)
				list.name = value;
			else {
				list.members.remove(value);
				if (request == IMS_CL_ENTRYADDMEMBERASYNC)
					list.members.add(value);
			}
		}
		stub.send(clStandard(key, error, list, handle));
		if (error == MasDaemonStub.OK)
			changed(IXDM.IMS_CLPROVIDERMODIFY, handle);
	}

	private static Reply clStandard(int key, int error, XList list, int handle) {
		return new Reply(IMS_CL_STANDARD_CB).int32(key).int32(error).int32(0).str("", 255)
				.str(list != null ? list.local : "", 255).int32(handle).str(list != null ? list.uri : "", 256);
	}

	private void clGetMaxContacts(Request r) throws IOException {
		r.int32();
		r.int32();
		stub.send(new Reply(IMS_RCS_CL_MAXCONTACTS_CB).int32(r.int32()).int32(MasDaemonStub.OK).int32(MAX_CONTACTS));
	}

	private void clSubscribeEvents(Request r) throws IOException {
		r.int32();
		r.int32();
		changesKey = r.int32();
		changesSubsId = ++lastSubsId;
		stub.send(new Reply(IMS_CL_SUBSCRIBEEVENTS_CB).int32(changesKey).int32(changesSubsId));
	}

	private void clUnsubscribeEvents(Request r) {
		r.int32();
		if (r.int32() == changesSubsId)
			changesKey = 0;
	}

	/** Tells the subscriber of contact-list events, if any, that a request changed a list. */
	private void changed(int operation, int handle) throws IOException {
		if (changesKey != 0)
			stub.send(new Reply(IMS_CL_CHANGEDEVENT_CB).int32(changesKey).int32(operation).int32(handle));
	}
}
