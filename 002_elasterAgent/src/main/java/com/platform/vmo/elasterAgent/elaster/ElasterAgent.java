/*
 * Implements the GenericAgent operations for Elaster by turning each call into HTTP requests
 * against the MC's paths (/mc, /hosts, /vms, /templates, /folders, /networks) and mapping the JSON
 * answers onto PhysicalHost, VM, NFSFolder and IPPool objects. Every call goes through request,
 * which builds the URL and basic-auth header from the GenericConnectInfo. It turns transport
 * failures, non-JSON answers, "error" fields and error statuses into AgentException. body builds
 * request JSON and text reads optional string fields. VM and template listings first fetch the
 * host list so that each VM's host id can be shown as a host name.
 */
package com.platform.vmo.elasterAgent.elaster;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.platform.cf.cfutils.messageResource.MessageResource;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.ipSettingMgr.IPPool;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostAttr;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.storageMgr.NFSFolder;
import com.platform.vmo.common.util.Hostname;
import com.platform.vmo.common.util.UUID;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMAttr;
import com.platform.vmo.common.vmMgr.VMConfig;
import com.platform.vmo.common.vmMgr.VMInstallData;
import com.platform.vmo.common.vmMgr.VMMetrics;
import com.platform.vmo.common.vmMgr.VirtualMachineID;
import com.platform.vmo.common.xe.poolMgr.ElasterMC;
import com.platform.vmo.common.xe.poolMgr.GenericPool;
import com.platform.vmo.common.xe.poolMgr.XEPoolID;
import com.platform.vmo.elasterAgent.base.AgentException;
import com.platform.vmo.elasterAgent.base.CreateVMParams;
import com.platform.vmo.elasterAgent.base.GenericAgent;
import com.platform.vmo.elasterAgent.base.GenericConnectInfo;
import com.platform.vmo.elasterAgent.base.UpateVMCfgParams;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The agent that drives VMs, hosts, templates, NFS folders and network segments through an Elaster
 * management centre (MC). Every operation sends one or more HTTP requests with JSON bodies to the
 * MC that the GenericConnectInfo names, logging in with HTTP basic authentication.
 */
public class ElasterAgent extends GenericAgent {

	/**
	 * Shared by body and request to turn values and request bodies into JSON.
	 */
	private final Gson gson = new Gson();
	/**
	 * One client sends every request of this agent, whichever MC the GenericConnectInfo names.
	 */
	private final HttpClient client = HttpClient.newHttpClient();

	/**
	 * mr is the message resource used by the base class; it loads the platform message bundle.
	 */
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
		// Only the hostname is checked here; port, user name and password go into the request as
		// given.
		checkNullParam(connectInfo, "connectInfo");
		checkEmptyStringParam(connectInfo.getHostname(), "connectInfo.hostname");
		// For example, host "localhost" and port 8080 give "localhost:8080", which prefixes every
		// path and appears in the reach-failure message.
		String mcAddress = connectInfo.getHostname() + ":" + connectInfo.getPort();
		// Basic authentication joins user name and password with a colon, encodes the result as
		// UTF-8 and then as Base64; a null part becomes the text "null".
		String login = connectInfo.getUsername() + ":" + connectInfo.getPassword();
		// A null body sends no content, as the GETs, DELETEs and body-less actions do; otherwise
		// the JsonObject is serialized. The JSON content type is sent on every request.
		HttpRequest req = HttpRequest.newBuilder(URI.create("http://" + mcAddress + path))
				.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(login.getBytes(StandardCharsets.UTF_8)))
				.header("Content-Type", "application/json")
				.method(method, body == null ? HttpRequest.BodyPublishers.noBody()
						: HttpRequest.BodyPublishers.ofString(gson.toJson(body)))
				.build();
		HttpResponse<String> resp;
		try {
			// Blocks until the whole answer has been read as one string.
			resp = client.send(req, HttpResponse.BodyHandlers.ofString());
		} catch (IOException e) {
			throw new AgentException("Can not reach the Elaster MC at " + mcAddress + ": " + e, e);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so that callers still see the interrupt after the
			// AgentException.
			Thread.currentThread().interrupt();
			throw new AgentException("Interrupted while waiting for the Elaster MC at " + mcAddress, e);
		}
		JsonElement answer;
		try {
			// An empty answer becomes JsonNull, so calls that ignore the result still succeed when
			// the MC sends no body.
			answer = resp.body().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(resp.body());
		} catch (JsonParseException e) {
			// A body that is not JSON fails whatever the status is, even 200, and the raw body is
			// put in the message.
			throw new AgentException("HTTP " + resp.statusCode(), "Elaster MC answered no JSON: " + resp.body());
		}
		// An "error" field is checked before the status, so the MC's own text reaches the caller.
		// The wrong-password test gets "HTTP 401: Login refused: wrong user name or password" this
		// way.
		if (answer.isJsonObject() && answer.getAsJsonObject().has("error"))
			throw new AgentException("HTTP " + resp.statusCode(), answer.getAsJsonObject().get("error").getAsString());
		// An error status without an "error" field gets a message that names only the method and
		// path.
		if (resp.statusCode() >= 400)
			throw new AgentException("HTTP " + resp.statusCode(), "Elaster MC refused " + method + " " + path);
		// Callers cast the answer to an object or an array themselves; if the answer has the other
		// shape, Gson throws IllegalStateException rather than AgentException.
		return answer;
	}

	/** A JSON body of name/value pairs; null values are left out. */
	private JsonObject body(Object... namesAndValues) {
		// Arguments alternate name and value, so they must be even in number with String names.
		// For example, body("host", null, "name", "x") gives {"name":"x"}.
		JsonObject o = new JsonObject();
		for (int i = 0; i < namesAndValues.length; i += 2)
			if (namesAndValues[i + 1] != null)
				o.add((String) namesAndValues[i], gson.toJsonTree(namesAndValues[i + 1]));
		return o;
	}

	/**
	 * Returns null when the field is missing or JSON null. Numbers and booleans come back as their
	 * text, so enabled true gives "true".
	 */
	private static String text(JsonObject o, String name) {
		return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
	}

	//MC
	@Override
	public GenericPool getElasterMCBasicInfo(GenericConnectInfo connectInfo) throws AgentException {
		// Two requests are sent, because the /mc record names its master only by host id and the
		// master must be looked up to get its name.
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
		// Reads the same /mc record as getElasterMCBasicInfo and returns only its adminUUID field.
		return text(request("GET", "/mc", null, connectInfo).getAsJsonObject(), "adminUUID");
	}

	//hosts
	private PhysicalHost toHost(JsonObject o, boolean details) {
		// Hosts are identified by name. The MC id is kept in the UUID attribute, which enableHost,
		// disableHost and destroyHost expect as machineId.
		PhysicalHost host = new PhysicalHost();
		host.setId(new PhysicalHostID(new Hostname(text(o, "name"))));
		host.setType(VMOConstants.PhysicalHostType.HOST_ELASTER);
		host.setStatus(text(o, "status"));
		host.setAttr(PhysicalHostAttr.UUID, text(o, "id"));
		host.setAttr(PhysicalHostAttr.ENABLED, text(o, "enabled"));
		host.setAttr(PhysicalHostAttr.ELASTER_ROLE, text(o, "role"));
		// Role "master" gives "true"; any other role, or none, gives "false".
		host.setAttr(PhysicalHostAttr.IS_MASTER_HOST, String.valueOf("master".equals(text(o, "role"))));
		// Only detail lists read memory, and they expect every host to carry memoryMB.
		if (details)
			host.setMemoryInMB(o.get("memoryMB").getAsInt());
		return host;
	}

	/**
	 * One GET /hosts; the result keeps the order of the MC's array.
	 */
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
		// Sends one GET per id, in list order. The first failing id ends the whole call; the
		// test's unknown "host-9" gives "HTTP 404: No host with id host-9".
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
		// A host passes only if its status text equals the enum name Connected exactly and its
		// enabled text parses as true. After disableHost, that host drops out.
		Vector<PhysicalHostID> result = new Vector<PhysicalHostID>();
		for (PhysicalHost host : getHosts(false, connectInfo))
			if (VMOConstants.HostStatus.Connected.name().equals(host.getStatus())
					&& Boolean.parseBoolean(host.getAttrValue(PhysicalHostAttr.ENABLED)))
				result.add(host.getId());
		return result;
	}

	@Override
	public void enableHost(String machineId, String hostname, GenericConnectInfo connectInfo) throws AgentException {
		// machineId is the MC host id, the UUID attribute, not the host name.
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
		// The MC can refuse the deletion; in the test, destroying the master host fails with an MC
		// message that mentions "master".
		request("DELETE", "/hosts/" + machineId, null, connectInfo);
	}

	//VMs and templates
	/** Host ids of the MC mapped to their host names. */
	private Map<String, String> hostNames(GenericConnectInfo connectInfo) throws AgentException {
		// Built from a fresh GET /hosts on each call.
		Map<String, String> names = new HashMap<String, String>();
		for (JsonElement e : request("GET", "/hosts", null, connectInfo).getAsJsonArray())
			names.put(text(e.getAsJsonObject(), "id"), text(e.getAsJsonObject(), "name"));
		return names;
	}

	/**
	 * Basic info carries id, name, status and host; details add the configuration.
	 */
	private VM toVM(JsonObject o, boolean details, Map<String, String> hostNames) {
		VM vm = new VM();
		// A VM whose host id is missing or not in the map gets a null hostname, both in its id and
		// in its home-server attribute.
		String hostname = hostNames.get(text(o, "host"));
		vm.setId(new VirtualMachineID(new Hostname(hostname), new UUID(text(o, "id")), text(o, "name")));
		vm.setType(VMOConstants.VMType.VM_ELASTER);
		// The status text must be exactly a VMStatus constant name; valueOf throws
		// IllegalArgumentException for other text and NullPointerException when it is missing.
		vm.setStatus(VMOConstants.VMStatus.valueOf(text(o, "status")));
		// A missing template flag counts as false.
		vm.setTemplate(o.has("template") && o.get("template").getAsBoolean());
		vm.setAttr(VMAttr.HOME_SERVER_ATTRIBUTE_KEY, hostname);
		// Every VM gets a config; basic info fills only its name.
		VMConfig config = new VMConfig();
		config.setName(text(o, "name"));
		if (details) {
			config.setDescription(text(o, "description"));
			// Detail listings expect vcpus and memoryMB on every record.
			config.setVcpuCount(o.get("vcpus").getAsInt());
			config.setMemory(o.get("memoryMB").getAsInt());
			config.setMac(text(o, "mac"));
		}
		vm.setConfig(config);
		return vm;
	}

	private Vector<VM> getVMs(String path, boolean details, GenericConnectInfo connectInfo) throws AgentException {
		// The host map is fetched first, so every listing costs two requests.
		Map<String, String> hostNames = hostNames(connectInfo);
		Vector<VM> result = new Vector<VM>();
		for (JsonElement e : request("GET", path, null, connectInfo).getAsJsonArray())
			result.add(toVM(e.getAsJsonObject(), details, hostNames));
		return result;
	}

	/**
	 * Costs one host-list request plus one GET per id. Ids are checked one at a time, so the
	 * requests for earlier ids are already sent when a later empty id fails.
	 */
	private Vector<VM> getVMsInList(List<String> vmIDs, boolean details, GenericConnectInfo connectInfo) throws AgentException {
		checkNullParam(vmIDs, "vmIDs");
		Map<String, String> hostNames = hostNames(connectInfo);
		Vector<VM> result = new Vector<VM>();
		for (String id : vmIDs) {
			checkEmptyStringParam(id, "vmID");
			result.add(toVM(request("GET", "/vms/" + id, null, connectInfo).getAsJsonObject(), details, hostNames));
		}
		return result;
	}

	@Override
	public Vector<VM> getBasicInfoForAllVMs(GenericConnectInfo connectInfo) throws AgentException {
		return getVMs("/vms", false, connectInfo);
	}

	@Override
	public Vector<VM> getBasicInfoForAllVMs(String hypervisorId, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(hypervisorId, "hypervisorId");
		// hypervisorId is the MC host id and is sent as the host query parameter.
		return getVMs("/vms?host=" + hypervisorId, false, connectInfo);
	}

	@Override
	public Vector<VM> getBasicInfoForVMsInList(List<String> vmIDs, GenericConnectInfo connectInfo) throws AgentException {
		return getVMsInList(vmIDs, false, connectInfo);
	}

	@Override
	public Vector<VM> getDetailsForAllVMs(GenericConnectInfo connectInfo) throws AgentException {
		return getVMs("/vms", true, connectInfo);
	}

	@Override
	public Vector<VM> getDetailsForAllVMs(String hypervisorId, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(hypervisorId, "hypervisorId");
		return getVMs("/vms?host=" + hypervisorId, true, connectInfo);
	}

	@Override
	public Vector<VM> getDetailsForVMsInList(List<String> vmIDs, GenericConnectInfo connectInfo) throws AgentException {
		return getVMsInList(vmIDs, true, connectInfo);
	}

	@Override
	public VM getVMDetails(String vmID, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(vmID, "vmID");
		// Reuses the list path for one id; the result has exactly one element, so get(0) is that
		// VM.
		return getVMsInList(Arrays.asList(vmID), true, connectInfo).get(0);
	}

	@Override
	public VMMetrics getVMMetrics(String vmID, GenericConnectInfo connectInfo) throws AgentException {
		// Needs three GETs: the host list, the VM record, then its metrics. Each metric value is
		// stored as its string text under its own key.
		VM vm = getVMDetails(vmID, connectInfo);
		VMMetrics metrics = new VMMetrics();
		metrics.setVMID(vm.getId());
		for (Map.Entry<String, JsonElement> e : request("GET", "/vms/" + vmID + "/metrics", null, connectInfo)
				.getAsJsonObject().entrySet())
			metrics.setAttr(e.getKey(), e.getValue().getAsString());
		return metrics;
	}

	/** Sends a power or provisioning action of one VM. */
	private JsonObject vmAction(String vmID, String action, JsonObject body, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(vmID, "vmID");
		// For example, vmAction(id, "start", ...) posts to /vms/<id>/start; the answer must be a
		// JSON object.
		return request("POST", "/vms/" + vmID + "/" + action, body, connectInfo).getAsJsonObject();
	}

	/**
	 * Starts the VM on hostID, or where the MC chooses when hostID is null or empty.
	 */
	@Override
	public void startVM(String vmID, String hostID, String postInstallStr, String postInstallScript, GenericConnectInfo connectInfo) throws AgentException {
		// body leaves out null fields, so an empty host is turned into null here and is then not
		// sent at all.
		vmAction(vmID, "start", body("host", emptyToNull(hostID), "postInstallStr", postInstallStr,
				"postInstallScript", postInstallScript), connectInfo);
	}

	private static String emptyToNull(String s) {
		return (s == null || s.length() == 0) ? null : s;
	}

	@Override
	public void shutdownVM(String vmID, GenericConnectInfo connectInfo) throws AgentException {
		vmAction(vmID, "shutdown", null, connectInfo);
	}

	@Override
	public void forceShutdownVM(String vmID, GenericConnectInfo connectInfo) throws AgentException {
		vmAction(vmID, "forceShutdown", null, connectInfo);
	}

	@Override
	public void rebootVM(String vmID, GenericConnectInfo connectInfo) throws AgentException {
		vmAction(vmID, "reboot", null, connectInfo);
	}

	@Override
	public void forceRebootVM(String vmID, GenericConnectInfo connectInfo) throws AgentException {
		vmAction(vmID, "forceReboot", null, connectInfo);
	}

	@Override
	public void suspendVM(String vmID, GenericConnectInfo connectInfo) throws AgentException {
		vmAction(vmID, "suspend", null, connectInfo);
	}

	@Override
	public void resumeVM(String vmID, String hostID, GenericConnectInfo connectInfo) throws AgentException {
		// Uses the same host rule as startVM: an empty host is not sent.
		vmAction(vmID, "resume", body("host", emptyToNull(hostID)), connectInfo);
	}

	@Override
	public VMInstallData installVM(CreateVMParams params, GenericConnectInfo connectInfo) throws AgentException {
		// All parameters are checked before any request is sent.
		checkNullParam(params, "params");
		checkEmptyStringParam(params.getVmName(), "vmName");
		checkNullParam(params.getTemplateId(), "templateId");
		checkEmptyUUID(params.getTemplateId().getUUID(), "templateId");
		checkNonPositiveIntParam(params.getVcpus(), "vcpus");
		checkNonPositiveIntParam(params.getMemory(), "memory");
		checkNonPositiveIntParam(params.getDiskSizeInMB(), "diskSizeInMB");
		// The template is sent as its UUID text; the MC answers with the record of the new VM.
		JsonObject o = request("POST", "/vms", body("template", params.getTemplateId().getUUID().getUUID(),
				"name", params.getVmName(), "description", params.getVmDescription(), "vcpus", params.getVcpus(),
				"memoryMB", params.getMemory(), "mac", params.getMac(), "diskSizeMB", params.getDiskSizeInMB()),
				connectInfo).getAsJsonObject();
		// One more GET /hosts resolves the new VM's host name for its id.
		return new VMInstallData(toVM(o, false, hostNames(connectInfo)).getId());
	}

	@Override
	public void uninstallVM(String vmID, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(vmID, "vmID");
		request("DELETE", "/vms/" + vmID, null, connectInfo);
	}

	@Override
	public void cloneVM(String vmID, GenericConnectInfo connectInfo) throws AgentException {
		vmAction(vmID, "clone", null, connectInfo);
	}

	@Override
	public void migrateVM(String vmID, String hypervisorID, GenericConnectInfo connectInfo) throws AgentException {
		// Unlike startVM, a target host is required here.
		checkEmptyStringParam(hypervisorID, "hypervisorID");
		vmAction(vmID, "migrate", body("host", hypervisorID), connectInfo);
	}

	@Override
	public void updateVMConfig(UpateVMCfgParams params, GenericConnectInfo connectInfo) throws AgentException {
		checkNullParam(params, "params");
		checkEmptyStringParam(params.getVmID(), "vmID");
		checkNonPositiveIntParam(params.getCpuNo(), "cpuNo");
		checkNonPositiveIntParam(params.getMemSize(), "memSize");
		// Only non-null fields go into the PUT, so a null description or mac leaves that setting
		// out of the request.
		request("PUT", "/vms/" + params.getVmID(), body("vcpus", params.getCpuNo(), "memoryMB", params.getMemSize(),
				"description", params.getDescription(), "mac", params.getMac()), connectInfo);
	}

	@Override
	public void convertVMToTemplate(String vmID, String templateName, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(templateName, "templateName");
		vmAction(vmID, "toTemplate", body("name", templateName), connectInfo);
	}

	/**
	 * The MC has one administrator, so userID does not narrow the list.
	 */
	@Override
	public Vector<VM> getBasicInfoForAllTemplates(String userID, GenericConnectInfo connectInfo) throws AgentException {
		return getVMs("/templates", false, connectInfo);
	}

	@Override
	public Vector<VM> getDetailsForAllTemplates(String userID, GenericConnectInfo connectInfo) throws AgentException {
		return getVMs("/templates", true, connectInfo);
	}

	@Override
	public VM getTemplateDetails(String templateID, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(templateID, "templateID");
		// Fetches the template record, then the host list to name its host.
		return toVM(request("GET", "/templates/" + templateID, null, connectInfo).getAsJsonObject(), true,
				hostNames(connectInfo));
	}

	@Override
	public void deleteTemplate(String templateID, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(templateID, "templateID");
		request("DELETE", "/templates/" + templateID, null, connectInfo);
	}

	//NFS folders
	@Override
	public void createNSFolder(NFSFolder folder, GenericConnectInfo connectInfo) throws AgentException {
		checkNullParam(folder, "folder");
		checkEmptyStringParam(folder.getName(), "folder.name");
		// Server and path are left out of the request when null.
		request("POST", "/folders", body("name", folder.getName(), "server", folder.getServer(), "path", folder.getPath()),
				connectInfo);
	}

	@Override
	public List<NFSFolder> getNSFolders(GenericConnectInfo connectInfo) throws AgentException {
		List<NFSFolder> result = new ArrayList<NFSFolder>();
		for (JsonElement e : request("GET", "/folders", null, connectInfo).getAsJsonArray()) {
			JsonObject o = e.getAsJsonObject();
			result.add(new NFSFolder(text(o, "name"), text(o, "server"), text(o, "path")));
		}
		return result;
	}

	@Override
	public void updateNSFolder(NFSFolder folder, GenericConnectInfo connectInfo) throws AgentException {
		checkNullParam(folder, "folder");
		checkEmptyStringParam(folder.getName(), "folder.name");
		// The folder name is the key in the path; only server and path are sent.
		request("PUT", "/folders/" + folder.getName(), body("server", folder.getServer(), "path", folder.getPath()),
				connectInfo);
	}

	@Override
	public void deleteNSFolder(String folderName, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(folderName, "folderName");
		request("DELETE", "/folders/" + folderName, null, connectInfo);
	}

	//network segments
	@Override
	public void createNetworkSegment(String name, int vlan, String baseIP, String mask, String gateway, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(name, "name");
		// The gateway is not checked and is left out of the body when null.
		checkNegIntParam(vlan, "vlan");
		checkEmptyStringParam(baseIP, "baseIP");
		checkEmptyStringParam(mask, "mask");
		request("POST", "/networks", body("name", name, "vlan", vlan, "baseIP", baseIP, "mask", mask, "gateway", gateway),
				connectInfo);
	}

	/**
	 * The segments with the given IDs, in that order; an ID the MC does not have fails.
	 */
	@Override
	public List<IPPool> getNetworkSegment(String[] networkIDs, GenericConnectInfo connectInfo) throws AgentException {
		checkNullParam(networkIDs, "networkIDs");
		// The whole segment list is fetched once and indexed by id, then picked in the requested
		// order. A repeated id gives the same IPPool twice; an empty array still costs one GET and
		// returns an empty list.
		Map<String, IPPool> segments = new HashMap<String, IPPool>();
		for (JsonElement e : request("GET", "/networks", null, connectInfo).getAsJsonArray()) {
			JsonObject o = e.getAsJsonObject();
			segments.put(text(o, "id"), new IPPool(text(o, "id"), text(o, "name"), o.get("vlan").getAsInt(),
					text(o, "baseIP"), text(o, "mask"), text(o, "gateway")));
		}
		List<IPPool> result = new ArrayList<IPPool>();
		for (String id : networkIDs) {
			if (!segments.containsKey(id))
				throw new AgentException("No network segment with id " + id);
			result.add(segments.get(id));
		}
		return result;
	}

	@Override
	public void deleteNetworkSegment(String networkID, GenericConnectInfo connectInfo) throws AgentException {
		checkEmptyStringParam(networkID, "networkID");
		request("DELETE", "/networks/" + networkID, null, connectInfo);
	}
}
