package com.platform.vmo.elasterAgent.elaster;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.platform.cf.cfutils.messageResource.MessageResource;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostAttr;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.util.Hostname;
import com.platform.vmo.common.util.UUID;
import com.platform.vmo.common.xe.poolMgr.ElasterMC;
import com.platform.vmo.common.xe.poolMgr.GenericPool;
import com.platform.vmo.common.xe.poolMgr.XEPoolID;
import com.platform.vmo.elasterAgent.base.AgentException;
import com.platform.vmo.elasterAgent.base.GenericAgent;
import com.platform.vmo.elasterAgent.base.GenericConnectInfo;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Vector;

/**
 * The agent that drives VMs, hosts, templates, NFS folders and network segments through an Elaster
 * management centre (MC). Every operation sends one or more HTTP requests with JSON bodies to the
 * MC that the GenericConnectInfo names, logging in with HTTP basic authentication.
 */
public class ElasterAgent extends GenericAgent {

	private final Gson gson = new Gson();
	private final HttpClient client = HttpClient.newHttpClient();

	public ElasterAgent() {
		super(VMOConstants.VMType.VM_ELASTER);
		mr = new MessageResource(VMOConstants.VMO_MESSAGE_BUNDLE_BASE);
	}

	/**
	 * Sends one request to the MC and returns its JSON answer. A refused login, an error status,
	 * an MC error message or an MC that can not be reached becomes an AgentException with that
	 * message.
	 */
	private JsonElement request(String method, String path, JsonObject body, GenericConnectInfo connectInfo)
			throws AgentException {
		checkNullParam(connectInfo, "connectInfo");
		checkEmptyStringParam(connectInfo.getHostname(), "connectInfo.hostname");
		String mcAddress = connectInfo.getHostname() + ":" + connectInfo.getPort();
		String login = connectInfo.getUsername() + ":" + connectInfo.getPassword();
		HttpRequest req = HttpRequest.newBuilder(URI.create("http://" + mcAddress + path))
				.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(login.getBytes(StandardCharsets.UTF_8)))
				.header("Content-Type", "application/json")
				.method(method, body == null ? HttpRequest.BodyPublishers.noBody()
						: HttpRequest.BodyPublishers.ofString(gson.toJson(body)))
				.build();
		HttpResponse<String> resp;
		try {
			resp = client.send(req, HttpResponse.BodyHandlers.ofString());
		} catch (IOException e) {
			throw new AgentException("Can not reach the Elaster MC at " + mcAddress + ": " + e, e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new AgentException("Interrupted while waiting for the Elaster MC at " + mcAddress, e);
		}
		JsonElement answer;
		try {
			answer = resp.body().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(resp.body());
		} catch (JsonParseException e) {
			throw new AgentException("HTTP " + resp.statusCode(), "Elaster MC answered no JSON: " + resp.body());
		}
		if (answer.isJsonObject() && answer.getAsJsonObject().has("error"))
			throw new AgentException("HTTP " + resp.statusCode(), answer.getAsJsonObject().get("error").getAsString());
		if (resp.statusCode() >= 400)
			throw new AgentException("HTTP " + resp.statusCode(), "Elaster MC refused " + method + " " + path);
		return answer;
	}

	/** A JSON body of name/value pairs; null values are left out. */
	private JsonObject body(Object... namesAndValues) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < namesAndValues.length; i += 2)
			if (namesAndValues[i + 1] != null)
				o.add((String) namesAndValues[i], gson.toJsonTree(namesAndValues[i + 1]));
		return o;
	}

	private static String text(JsonObject o, String name) {
		return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
	}

	//MC
	@Override
	public GenericPool getElasterMCBasicInfo(GenericConnectInfo connectInfo) throws AgentException {
		JsonObject o = request("GET", "/mc", null, connectInfo).getAsJsonObject();
		ElasterMC mc = new ElasterMC();
		mc.setID(new XEPoolID(new UUID(text(o, "id"))));
		mc.setName(text(o, "name"));
		mc.setDescription(text(o, "description"));
		JsonObject master = request("GET", "/hosts/" + text(o, "master"), null, connectInfo).getAsJsonObject();
		mc.setMaster(new PhysicalHostID(new Hostname(text(master, "name"))));
		return mc;
	}

	@Override
	public String getElasterMCAdminUUID(GenericConnectInfo connectInfo) throws AgentException {
		return text(request("GET", "/mc", null, connectInfo).getAsJsonObject(), "adminUUID");
	}

	//hosts
	private PhysicalHost toHost(JsonObject o, boolean details) {
		PhysicalHost host = new PhysicalHost();
		host.setId(new PhysicalHostID(new Hostname(text(o, "name"))));
		host.setType(VMOConstants.PhysicalHostType.HOST_ELASTER);
		host.setStatus(text(o, "status"));
		host.setAttr(PhysicalHostAttr.UUID, text(o, "id"));
		host.setAttr(PhysicalHostAttr.ENABLED, text(o, "enabled"));
		host.setAttr(PhysicalHostAttr.ELASTER_ROLE, text(o, "role"));
		host.setAttr(PhysicalHostAttr.IS_MASTER_HOST, String.valueOf("master".equals(text(o, "role"))));
		if (details)
			host.setMemoryInMB(o.get("memoryMB").getAsInt());
		return host;
	}

	private Vector<PhysicalHost> getHosts(boolean details, GenericConnectInfo connectInfo) throws AgentException {
		Vector<PhysicalHost> result = new Vector<PhysicalHost>();
		for (JsonElement e : request("GET", "/hosts", null, connectInfo).getAsJsonArray())
			result.add(toHost(e.getAsJsonObject(), details));
		return result;
	}

	@Override
	public Vector<PhysicalHost> getBasicInfoForAllHosts(GenericConnectInfo connectInfo) throws AgentException {
		return getHosts(false, connectInfo);
	}

	/**
	 * Every Elaster host of the MC is a hypervisor.
	 */
	@Override
	public Vector<PhysicalHost> getHypervisors(GenericConnectInfo connectInfo) throws AgentException {
		return getHosts(false, connectInfo);
	}

	@Override
	public Vector<PhysicalHost> getDetailsForAllHosts(GenericConnectInfo connectInfo) throws AgentException {
		return getHosts(true, connectInfo);
	}

	@Override
	public List<PhysicalHost> getHostDetails(List<String> hostUUIDs, GenericConnectInfo connectInfo) throws AgentException {
		checkNullParam(hostUUIDs, "hostUUIDs");
		List<PhysicalHost> result = new ArrayList<PhysicalHost>();
		for (String id : hostUUIDs) {
			checkEmptyStringParam(id, "hostUUID");
			result.add(toHost(request("GET", "/hosts/" + id, null, connectInfo).getAsJsonObject(), true));
		}
		return result;
	}

	/**
	 * The hosts a VM may be placed on: those that are connected and enabled.
	 */
	@Override
	public Vector<PhysicalHostID> getPossibleHosts(GenericConnectInfo connectInfo) throws AgentException {
		Vector<PhysicalHostID> result = new Vector<PhysicalHostID>();
		for (PhysicalHost host : getHosts(false, connectInfo))
			if (VMOConstants.HostStatus.Connected.name().equals(host.getStatus())
					&& Boolean.parseBoolean(host.getAttrValue(PhysicalHostAttr.ENABLED)))
				result.add(host.getId());
		return result;
	}

	@Override
	public void enableHost(String machineId, String hostname, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(machineId, "machineId");
		request("POST", "/hosts/" + machineId + "/enable", null, connectInfo);
	}

	@Override
	public void disableHost(String machineId, String hostname, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(machineId, "machineId");
		request("POST", "/hosts/" + machineId + "/disable", null, connectInfo);
	}

	@Override
	public void destroyHost(String machineId, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(machineId, "machineId");
		request("DELETE", "/hosts/" + machineId, null, connectInfo);
	}
}
