/*
 * Stand-in for the Elaster management centre (MC), the outside server that commands the Elaster
 * hosts and their VMs; the real one can't be had here. It serves the routes the Elaster agent
 * calls over HTTP with JSON bodies, checks the admin login (HTTP basic authentication), keeps its
 * inventory in memory and does the work on it. Its starting inventory comes from
 * elaster-mc-inventory.json beside it.
 */
package com.platform.vmo.stubs.elastermc;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The MC stand-in: {@code main} takes the port to listen on.
 */
public class MCServer {

    /** A request the MC refuses, answered with the status and the message. */
    static class Refused extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final String[] VM_ACTIONS = { "start", "shutdown", "reboot", "forceShutdown", "forceReboot",
            "suspend", "resume", "clone", "migrate", "toTemplate" };

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject mc;
    private final Map<String, JsonObject> hosts = new LinkedHashMap<String, JsonObject>();
    /** VMs and templates, told apart by their "template" flag. */
    private final Map<String, JsonObject> vms = new LinkedHashMap<String, JsonObject>();
    private final Map<String, JsonObject> folders = new LinkedHashMap<String, JsonObject>();
    private final Map<String, JsonObject> networks = new LinkedHashMap<String, JsonObject>();
    /** New network segments are numbered after the starting ones: net-2, net-3, ... */
    private int networkCount;

    private MCServer(int port) throws IOException {
        JsonObject inventory = JsonParser.parseReader(new InputStreamReader(
                MCServer.class.getResourceAsStream("/elaster-mc-inventory.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        mc = inventory.getAsJsonObject("mc");
        for (JsonElement h : inventory.getAsJsonArray("hosts"))
            hosts.put(h.getAsJsonObject().get("id").getAsString(), h.getAsJsonObject());
        for (JsonElement t : inventory.getAsJsonArray("templates")) {
            t.getAsJsonObject().addProperty("template", true);
            vms.put(t.getAsJsonObject().get("id").getAsString(), t.getAsJsonObject());
        }
        for (JsonElement n : inventory.getAsJsonArray("networks"))
            networks.put(n.getAsJsonObject().get("id").getAsString(), n.getAsJsonObject());
        networkCount = networks.size();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a stand-in with a fresh inventory on the given port of this machine; 0 picks a free
     * one.
     */
    public static MCServer start(int port) throws IOException {
        MCServer mcServer = new MCServer(port);
        mcServer.server.start();
        return mcServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MCServer mcServer = start(Integer.parseInt(args[0]));
        System.out.println("Elaster MC stand-in listening on localhost:" + mcServer.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            synchronized (this) {
                checkLogin(exchange.getRequestHeaders().getFirst("Authorization"));
                JsonObject body = null;
                byte[] raw = exchange.getRequestBody().readAllBytes();
                if (raw.length > 0)
                    body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath().split("/"),
                        exchange.getRequestURI().getQuery(), body);
            }
        } catch (Refused e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            answer = error;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void checkLogin(String authorization) throws Refused {
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (mc.get("username").getAsString() + ":" + mc.get("password").getAsString())
                        .getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(authorization))
            throw new Refused(401, "Login refused: wrong user name or password");
    }

    /** path[0] is the empty text before the first slash. */
    private Object route(String method, String[] path, String query, JsonObject body) throws Refused {
        String collection = path.length > 1 ? path[1] : "";
        String id = path.length > 2 ? path[2] : null;
        String action = path.length > 3 ? path[3] : null;
        String call = method + " /" + collection + (id == null ? "" : " {id}") + (action == null ? "" : " " + action);
        switch (call) {
        case "GET /mc":
            JsonObject info = mc.deepCopy();
            info.remove("password");
            return info;
        case "GET /hosts":
            return list(hosts, null);
        case "GET /hosts {id}":
            return find(hosts, id, "host");
        case "POST /hosts {id} enable":
        case "POST /hosts {id} disable":
            find(hosts, id, "host").addProperty("enabled", action.equals("enable"));
            return find(hosts, id, "host");
        case "DELETE /hosts {id}":
            find(hosts, id, "host");
            if (id.equals(mc.get("master").getAsString()))
                throw new Refused(409, "Host " + id + " is the master of the MC and can not be destroyed");
            return hosts.remove(id);
        case "GET /vms":
            return list(vms, vm -> !isTemplate(vm)
                    && (query == null || query.equals("host=" + vm.get("host").getAsString())));
        case "GET /vms {id}":
            return findVM(id, false);
        case "GET /vms {id} metrics":
            return metrics(findVM(id, false));
        case "POST /vms":
            return install(body);
        case "PUT /vms {id}":
            JsonObject vm = findVM(id, false);
            for (String field : new String[] { "vcpus", "memoryMB", "description", "mac" })
                if (body.has(field))
                    vm.add(field, body.get(field));
            return vm;
        case "DELETE /vms {id}":
            findVM(id, false);
            return vms.remove(id);
        case "GET /templates":
            return list(vms, this::isTemplate);
        case "GET /templates {id}":
            return findVM(id, true);
        case "DELETE /templates {id}":
            findVM(id, true);
            return vms.remove(id);
        case "GET /folders":
            return list(folders, null);
        case "POST /folders":
            String name = body.get("name").getAsString();
            if (folders.containsKey(name))
                throw new Refused(409, "Folder " + name + " exists already");
            folders.put(name, body);
            return body;
        case "PUT /folders {id}":
            JsonObject folder = find(folders, id, "folder");
            for (Map.Entry<String, JsonElement> e : body.entrySet())
                if (!e.getKey().equals("name"))
                    folder.add(e.getKey(), e.getValue());
            return folder;
        case "DELETE /folders {id}":
            find(folders, id, "folder");
            return folders.remove(id);
        case "GET /networks":
            return list(networks, null);
        case "POST /networks":
            if (body.get("vlan").getAsInt() < 0)
                throw new Refused(400, "VLAN must not be negative");
            body.addProperty("id", "net-" + (++networkCount));
            networks.put(body.get("id").getAsString(), body);
            return body;
        case "DELETE /networks {id}":
            find(networks, id, "network segment");
            return networks.remove(id);
        default:
            if (call.startsWith("POST /vms {id} ") && Arrays.asList(VM_ACTIONS).contains(action))
                return vmAction(findVM(id, false), action, body == null ? new JsonObject() : body);
            throw new Refused(404, "No such route: " + method + " " + String.join("/", path));
        }
    }

    private JsonArray list(Map<String, JsonObject> map, Predicate<JsonObject> filter) {
        JsonArray array = new JsonArray();
        for (JsonObject o : map.values())
            if (filter == null || filter.test(o))
                array.add(o);
        return array;
    }

    private JsonObject find(Map<String, JsonObject> map, String id, String what) throws Refused {
        JsonObject o = map.get(id);
        if (o == null)
            throw new Refused(404, "No " + what + " with id " + id);
        return o;
    }

    private boolean isTemplate(JsonObject vm) {
        return vm.has("template") && vm.get("template").getAsBoolean();
    }

    private JsonObject findVM(String id, boolean template) throws Refused {
        JsonObject vm = vms.get(id);
        if (vm == null || isTemplate(vm) != template)
            throw new Refused(404, "No " + (template ? "template" : "VM") + " with id " + id);
        return vm;
    }

    /** A host a VM may run on: it must exist, be connected and be enabled. */
    private JsonObject usableHost(String id) throws Refused {
        JsonObject host = find(hosts, id, "host");
        if (!host.get("enabled").getAsBoolean() || !host.get("status").getAsString().equals("Connected"))
            throw new Refused(409, "Host " + id + " is not connected and enabled");
        return host;
    }

    private JsonObject install(JsonObject spec) throws Refused {
        JsonObject template = findVM(spec.get("template").getAsString(), true);
        JsonObject vm = template.deepCopy();
        vm.remove("template");
        vm.addProperty("id", UUID.randomUUID().toString());
        vm.addProperty("status", "Off");
        for (Map.Entry<String, JsonElement> e : spec.entrySet())
            if (!e.getKey().equals("template"))
                vm.add(e.getKey(), e.getValue());
        vms.put(vm.get("id").getAsString(), vm);
        return vm;
    }

    private void requireStatus(JsonObject vm, String action, String... allowed) throws Refused {
        String status = vm.get("status").getAsString();
        if (!Arrays.asList(allowed).contains(status))
            throw new Refused(409, "Can not " + action + " VM " + vm.get("id").getAsString() + ": it is " + status);
    }

    private void powerOn(JsonObject vm, JsonObject body) throws Refused {
        String host = body.has("host") ? body.get("host").getAsString() : null;
        if (host == null) {
            // The MC chooses: the VM's own host if it can run there, else the first usable host.
            for (String candidate : hosts.keySet()) {
                if (host == null || candidate.equals(vm.get("host").getAsString())) {
                    try {
                        usableHost(candidate);
                        host = candidate;
                    } catch (Refused notUsable) {
                        // try the next host
                    }
                }
            }
            if (host == null)
                throw new Refused(409, "No host is connected and enabled");
        }
        usableHost(host);
        vm.addProperty("host", host);
        vm.addProperty("status", "On");
        vm.addProperty("startedAt", System.currentTimeMillis());
    }

    private JsonObject vmAction(JsonObject vm, String action, JsonObject body) throws Refused {
        switch (action) {
        case "start":
            requireStatus(vm, action, "Off");
            for (String field : new String[] { "postInstallStr", "postInstallScript" })
                if (body.has(field))
                    vm.add(field, body.get(field));
            powerOn(vm, body);
            return vm;
        case "resume":
            requireStatus(vm, action, "Suspended");
            powerOn(vm, body);
            return vm;
        case "shutdown":
            requireStatus(vm, action, "On");
            vm.addProperty("status", "Off");
            return vm;
        case "forceShutdown":
            requireStatus(vm, action, "On", "Suspended");
            vm.addProperty("status", "Off");
            return vm;
        case "reboot":
        case "forceReboot":
            requireStatus(vm, action, "On");
            vm.addProperty("startedAt", System.currentTimeMillis());
            return vm;
        case "suspend":
            requireStatus(vm, action, "On");
            vm.addProperty("status", "Suspended");
            return vm;
        case "migrate":
            usableHost(body.get("host").getAsString());
            vm.add("host", body.get("host"));
            return vm;
        case "toTemplate":
            requireStatus(vm, action, "Off");
            vm.addProperty("template", true);
            vm.add("name", body.get("name"));
            return vm;
        default: // clone
            JsonObject copy = vm.deepCopy();
            copy.addProperty("id", UUID.randomUUID().toString());
            copy.addProperty("name", vm.get("name").getAsString() + "-clone");
            copy.addProperty("status", "Off");
            vms.put(copy.get("id").getAsString(), copy);
            return copy;
        }
    }

    /** Metrics from the VM's state: memory in use and uptime while it runs, zero otherwise. */
    private JsonObject metrics(JsonObject vm) {
        boolean on = vm.get("status").getAsString().equals("On");
        JsonObject m = new JsonObject();
        m.addProperty("vmMemGranted", vm.get("memoryMB").getAsInt());
        m.addProperty("vmMemUsage", on ? vm.get("memoryMB").getAsInt() : 0);
        m.addProperty("vmSysUpTime", on ? (System.currentTimeMillis() - vm.get("startedAt").getAsLong()) / 1000 : 0);
        return m;
    }
}
