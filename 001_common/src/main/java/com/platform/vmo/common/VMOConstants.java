/*
 * Gathers the program-wide constants for virtual and physical machine management: property and
 * environment names, directory and file names, timeouts, attribute keys, and the enums used for
 * types, states and actions. Static initializers fill a set of EnumMaps, and Java runs them once,
 * in textual order, when the class is initialized. The hypervisor-to-VM-type and
 * hypervisor-to-host-type maps are filled first, and their reverse maps are built from them. The
 * display-name and resource-name maps are then derived through those first maps. The same pass
 * builds one selection expression over every hypervisor resource name, and a later block resolves
 * the local host name once.
 */
package com.platform.vmo.common;

import com.platform.security.common.SecurityConstants;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static. Reading a String or primitive field with a literal initializer is
 * inlined by the compiler and does not initialize this class. Reading a map, HW_PLATFORM,
 * VMO_CLUSTER_ADMIN_ROLE or LOCALHOST does initialize it, and that runs every static block below,
 * including the host-name lookup.
 */
public class VMOConstants {

    /**
     * VERSION and the other String and primitive fields with constant initializers are
     * compile-time constants, so their values are copied into the classes that use them. Changing
     * one means recompiling those classes as well, or they keep the old value.
     */
    public static final String VERSION = "4.1";

	// Environment Variables

	/** VIRT_HOME_SHARED directory */
	public static final String VIRT_HOME_SHARED_PROPERTY = "VIRT_HOME_SHARED";

	/** VIRT_HOME_LOCAL directory */
	public static final String VIRT_HOME_LOCAL_PROPERTY = "VIRT_HOME_LOCAL";

	/** Default VMO cluster administrator's user name */
	public static final String DEFAULT_CLUSTER_ADMIN_USER = "Admin";

	/** Default VMO cluster administrator's password */
	public static final String DEFAULT_CLUSTER_ADMIN_PWD = "Admin";

	/** Property variable that sets if the performance metrics are output to a pm.log file */
	public static final String PERFORMANCE_OUTPUT_PROPERTY = "PERFORMANCE_METRICS";

	/**
	 * The private constructor keeps the class from being instantiated, since it carries only
	 * static members.
	 */
	private VMOConstants() {}

	public static final String VMO_MESSAGE_BUNDLE_BASE = "com.platform.vmo.vmomgr.VMOResource";
	/**
	 * The three fragments read as one sentence once a file name goes after the first, a second
	 * file name after the second, and the cause after the third. Arrays are mutable, so a write to
	 * an element is seen by every reader of this field.
	 */
	public static final String[] CONFIG_NOT_VALID_EMG_MSG = new String[] {
			"VMO manager failed to read a configuration file. Check the files: ",
			" and ",
			". This error was due to: "
	};
	/**
	 * Holds the same text as VMO_MANAGER_LOG_ID further down, but the two are separate fields and
	 * can be changed independently.
	 */
	public static final String REMOTE_SERVICE_NAME = "VMOManager";
	public static final String DEFAULT_HOSTNAME = "localhost";
	/**
	 * 1099 is the standard Java RMI registry port.
	 */
	public static final int DEFAULT_RMI_PORT = 1099;

	public static final String VMO_RMI_PORT_PROPERTY = "VMO_RMI_PORT";
	public static final String VMO_RMI_HOSTNAME_PROPERTY = "VMO_RMI_HOSTNAME";

	/**
	 * These are single directory names without separators, so each can be appended to whatever
	 * base path a caller builds.
	 */
	public static final String VIRT_DIR = "virtualization";
	public static final String CONF_DIR = "conf";
	public static final String LOG_DIR = "log";
	public static final String HOST_LOG_DIR = "host";
	public static final String VM_LOG_DIR = "vm";
	public static final String PM_LOG_DIR = "pm";

	public static final String WORK_DIR = "work";
	public static final String BIN_DIR = "bin";
	public static final String LIB_DIR = "lib";
	public static final String PLUGINS_DIR = "plugins";
	public static final String IPMI_CONF_DIR = "IPMI";

	/**
	 * Read from the process environment once, during class initialization. System.getenv returns
	 * null when the variable is unset, so this field can be null, and later changes to the
	 * environment are not picked up.
	 */
	public static final String HW_PLATFORM = System.getenv("HW_PLATFORM");
	public static final String PLATFORM_ENV_SCRIPT_PROFILE = "profile.platform";
	public static final String PLATFORM_ENV_SCRIPT_CSHRC = "cshrc.platform";
	public static final String HIBERNATE_CONFIG_FILE = "hibernate.cfg.xml.model"; // template

	/**
	 * There is one host type per hypervisor, plus UNKNOWN. No hypervisor maps to UNKNOWN, so
	 * HOST_TO_HYPERVISOR_TYPE_MAP.get(PhysicalHostType.UNKNOWN) returns null.
	 */
	public static enum PhysicalHostType {
		HOST_XE4,
		HOST_ESX3,
		HOST_XER5,
		HOST_KVM,
		HOST_ELASTER,
		UNKNOWN
	}

	/**
	 * There is one VM type per hypervisor, plus UNKNOWN. No hypervisor maps to UNKNOWN, so
	 * VM_TO_HYPERVISOR_TYPE_MAP.get(VMType.UNKNOWN) returns null.
	 */
	public static enum VMType {
		VM_XE4,
		VM_ESX3,
		VM_XER5,
		VM_KVM,
		VM_ELASTER,
		UNKNOWN
	}

	/**
	 * HypervisorType has no UNKNOWN constant. Every EnumMap keyed by it iterates in this
	 * declaration order (XE4, ESX3, XER5, KVM, ELASTER), and that order fixes the order of terms
	 * in EGO_SELECT_ALL_HYPERVISORS.
	 */
	public static enum HypervisorType {
		XE4,
		ESX3,
		XER5,
		KVM,
		ELASTER
	}

	/**
	 * Builds a new two-element array on every call, so a caller may change its copy without
	 * affecting anyone else. The array holds XER5 then KVM, the same two types whose resource
	 * names feed EGO_XENRHEL5_DEFAULT_RG_NAME and EGO_KVMRHEL5_DEFAULT_RG_NAME.
	 */
	public static final HypervisorType[] valuesRH() {
		return (new HypervisorType[] {
				HypervisorType.XER5,
				HypervisorType.KVM
		});
	}

	/**
	 * Reverse of HYPERVISOR_TO_VM_TYPE_MAP, filled from it in the first static block. It stays
	 * empty if read before that block has run.
	 */
	public static final Map<VMType, HypervisorType> VM_TO_HYPERVISOR_TYPE_MAP =
			new EnumMap<VMType, HypervisorType>(VMType.class);

	public static final Map<PhysicalHostType, HypervisorType> HOST_TO_HYPERVISOR_TYPE_MAP =
			new EnumMap<PhysicalHostType, HypervisorType>(PhysicalHostType.class);

	/**
	 * Forward map from hypervisor to VM type. It is the source for VM_TO_HYPERVISOR_TYPE_MAP and,
	 * through the second static block, for the VM-keyed name and resource maps.
	 */
	public static final Map<HypervisorType, VMType> HYPERVISOR_TO_VM_TYPE_MAP =
			new EnumMap<HypervisorType, VMType>(HypervisorType.class);

	public static final Map<HypervisorType, PhysicalHostType> HYPERVISOR_TO_HOST_TYPE_MAP =
			new EnumMap<HypervisorType, PhysicalHostType>(HypervisorType.class);

	static {
		// Each of the five hypervisors gets a distinct VM type, so the inversion below loses
		// nothing. If two keys shared a value, the later key in enum order would overwrite the
		// earlier one in the reverse map.
		HYPERVISOR_TO_VM_TYPE_MAP.put(HypervisorType.XE4, VMType.VM_XE4);
		HYPERVISOR_TO_VM_TYPE_MAP.put(HypervisorType.XER5, VMType.VM_XER5);
		HYPERVISOR_TO_VM_TYPE_MAP.put(HypervisorType.ESX3, VMType.VM_ESX3);
		HYPERVISOR_TO_VM_TYPE_MAP.put(HypervisorType.KVM, VMType.VM_KVM);
		HYPERVISOR_TO_VM_TYPE_MAP.put(HypervisorType.ELASTER, VMType.VM_ELASTER);

		// Inverts the forward map entry by entry. For example, the entry KVM -> VM_KVM becomes
		// VM_KVM -> KVM in VM_TO_HYPERVISOR_TYPE_MAP.
		for (Map.Entry<HypervisorType, VMType> entry : HYPERVISOR_TO_VM_TYPE_MAP.entrySet()) {
			VM_TO_HYPERVISOR_TYPE_MAP.put(entry.getValue(), entry.getKey());
		}

		// Host types follow the same one-to-one pattern as the VM types above, with five distinct
		// values, so the host reverse map also gets exactly five entries.
		HYPERVISOR_TO_HOST_TYPE_MAP.put(HypervisorType.XE4, PhysicalHostType.HOST_XE4);
		HYPERVISOR_TO_HOST_TYPE_MAP.put(HypervisorType.XER5, PhysicalHostType.HOST_XER5);
		HYPERVISOR_TO_HOST_TYPE_MAP.put(HypervisorType.ESX3, PhysicalHostType.HOST_ESX3);
		HYPERVISOR_TO_HOST_TYPE_MAP.put(HypervisorType.KVM, PhysicalHostType.HOST_KVM);
		HYPERVISOR_TO_HOST_TYPE_MAP.put(HypervisorType.ELASTER, PhysicalHostType.HOST_ELASTER);

		// For example, ESX3 -> HOST_ESX3 becomes HOST_ESX3 -> ESX3. HOST_TO_HYPERVISOR_TYPE_MAP
		// therefore ends with every PhysicalHostType except UNKNOWN.
		for (Map.Entry<HypervisorType, PhysicalHostType> entry : HYPERVISOR_TO_HOST_TYPE_MAP.entrySet()) {
			HOST_TO_HYPERVISOR_TYPE_MAP.put(entry.getValue(), entry.getKey());
		}

	}

	//Storage Repository Type String
	public static final String NFS_STORAGE_TYPE = "NFS";

	/**
	 * These default resource-group names are written out as literals. All six end with the same
	 * text as DEFAULT_RG_EXTENSION, but changing that constant does not change them, unlike the
	 * two names built from it further down.
	 */
	public static final String CITRIIX_DEFAULT_RG_NAME = "Citrix_Hosts";
	public static final String ESX_DEFAULT_RG_NAME = "VMware_Hosts";
	public static final String ELASTER_DEFAULT_RG_NAME = "Elaster_Hosts";
	public static final String PCM_DEFAULT_RG_NAME = "PCM_Hosts";
	public static final String XCAT_DEFAULT_RG_NAME = "xCAT_Hosts";
	public static final String ALTIRIS_DEFAULT_RG_NAME = "Altiris_Hosts";
	/**
	 * DEFAULT_RG_EXTENSION already starts with DEFAULT_RG_SEPERATOR, so prefix +
	 * DEFAULT_RG_EXTENSION needs no extra separator. For example, the KVM resource name plus this
	 * gives that name followed by _Hosts.
	 */
	public static final String DEFAULT_RG_EXTENSION = "_Hosts";
	public static final String DEFAULT_PARENT_RG_EXTENSION = "_Parent";
	public static final String DEFAULT_RG_SEPERATOR = "_";
	/**
	 * Holds the same single character as DEFAULT_RG_SEPERATOR, so a string comparison cannot tell
	 * the two apart.
	 */
	public static final String DUMMY_DEFAULT_RG_NAME = "_";
	public static final String ESX_CLUSTER_RESOURCE_PREFIX = "cluster";

	/**
	 * Each of these five per-hypervisor resource names is put into
	 * HYPERVISOR_TYPE_EGO_RESOURCE_MAP below, and each becomes one term of
	 * EGO_SELECT_ALL_HYPERVISORS.
	 */
	public static final String EGO_RESOURCE_XE4 = "XenEnterprise4";
	public static final String EGO_RESOURCE_ESX3 = "ESX3";
	public static final String EGO_RESOURCE_XER5 = "XenRedHat5";
	public static final String EGO_RESOURCE_KVM = "KVMRedHat5";
	public static final String EGO_RESOURCE_ELASTER = "ELASTER";
	/**
	 * ISFMACHINE is not placed in any of the resource maps, so it takes no part in
	 * EGO_SELECT_ALL_HYPERVISORS.
	 */
	public static final String EGO_RESOURCE_ISFMACHINE = "ISFMACHINE";
	/**
	 * Appears negated inside the ESX3 term when the selection string is built, so ESX3 hosts
	 * carrying this resource are left out.
	 */
	public static final String EGO_RESOURCE_ESX_CLUSTER = "esx_cluster";
	/**
	 * These display names are private, so other classes reach them only through the long-name maps
	 * filled in the next static block.
	 */
	private static final String XE4_STR = "Citrix XenServer";
	private static final String ESX3_STR = "VMware ESX";
	private static final String XER5_STR = "Red Hat Xen";
	private static final String KVM_STR = "Red Hat KVM";
	private static final String ELASTER_STR = "Elaster";

	//What follows is for very user friendly names to be displayed in UI for exmple
	public static final Map<HypervisorType, String> HYPERVISOR_LONG_NAME_MAP =
			new EnumMap<HypervisorType, String>(HypervisorType.class);
	/**
	 * Filled through HYPERVISOR_TO_VM_TYPE_MAP, plus a direct entry for VMType.UNKNOWN. This map
	 * therefore covers all six VMType constants.
	 */
	public static final Map<VMType, String> VM_TYPE_LONG_NAME_MAP =
			new EnumMap<VMType, String>(VMType.class);
	public static final Map<PhysicalHostType, String> HOST_TYPE_LONG_NAME_MAP =
			new EnumMap<PhysicalHostType, String>(PhysicalHostType.class);

	/**
	 * Source for the VM-keyed and host-keyed resource maps and for the selection string. Unlike
	 * the long-name maps, the derived resource maps get no UNKNOWN entry.
	 */
	public static final Map<HypervisorType, String> HYPERVISOR_TYPE_EGO_RESOURCE_MAP =
            new EnumMap<HypervisorType, String>(HypervisorType.class);
	public static final Map<VMType, String> VM_TYPE_EGO_RESOURCE_MAP =
			new EnumMap<VMType, String>(VMType.class);
	public static final Map<PhysicalHostType, String> HOST_TYPE_EGO_RESOURCE_MAP =
			new EnumMap<PhysicalHostType, String>(PhysicalHostType.class);
	/**
	 * A blank final that is assigned exactly once, at the end of the next static block. Java
	 * rejects any code path that leaves it unassigned or assigns it twice.
	 */
	public static final String EGO_SELECT_ALL_HYPERVISORS;

	static {
		// Five entries, one per HypervisorType constant. The loop below copies each display name
		// to the matching VM type and host type.
		HYPERVISOR_LONG_NAME_MAP.put(HypervisorType.XE4, XE4_STR);
		HYPERVISOR_LONG_NAME_MAP.put(HypervisorType.ESX3, ESX3_STR);
		HYPERVISOR_LONG_NAME_MAP.put(HypervisorType.XER5, XER5_STR);
		HYPERVISOR_LONG_NAME_MAP.put(HypervisorType.KVM, KVM_STR);
		HYPERVISOR_LONG_NAME_MAP.put(HypervisorType.ELASTER, ELASTER_STR);

		// Relies on the earlier static block: Java runs static blocks in textual order, so the two
		// forward maps are already filled here. If this block moved above that one, get would
		// return null, and EnumMap.put throws NullPointerException for a null key.
		for (Map.Entry<HypervisorType, String> entry : HYPERVISOR_LONG_NAME_MAP.entrySet()) {
			VM_TYPE_LONG_NAME_MAP.put(HYPERVISOR_TO_VM_TYPE_MAP.get(entry.getKey()),
                    entry.getValue());
			HOST_TYPE_LONG_NAME_MAP.put(HYPERVISOR_TO_HOST_TYPE_MAP.get(entry.getKey()),
                    entry.getValue());
		}
		// UNKNOWN has no hypervisor, so it is added directly. Its label is the enum's default
		// toString, which is the constant name UNKNOWN.
		VM_TYPE_LONG_NAME_MAP.put(VMType.UNKNOWN, VMType.UNKNOWN.toString());
		HOST_TYPE_LONG_NAME_MAP.put(PhysicalHostType.UNKNOWN, PhysicalHostType.UNKNOWN.toString());

		HYPERVISOR_TYPE_EGO_RESOURCE_MAP.put(HypervisorType.XE4, EGO_RESOURCE_XE4);
		HYPERVISOR_TYPE_EGO_RESOURCE_MAP.put(HypervisorType.ESX3, EGO_RESOURCE_ESX3);
		HYPERVISOR_TYPE_EGO_RESOURCE_MAP.put(HypervisorType.XER5, EGO_RESOURCE_XER5);
		HYPERVISOR_TYPE_EGO_RESOURCE_MAP.put(HypervisorType.KVM, EGO_RESOURCE_KVM);
		HYPERVISOR_TYPE_EGO_RESOURCE_MAP.put(HypervisorType.ELASTER, EGO_RESOURCE_ELASTER);
		// Accumulates the selection expression. Its current length tells the loop whether it is
		// about to write the first term.
		StringBuilder sbEgoSelect = new StringBuilder();

		// EnumMap iterates keys in declaration order, so the terms come out as XE4, ESX3, XER5,
		// KVM, ELASTER. The result is select(A||(B&&!esx_cluster)||C||D||E), where A to E are
		// those types' resource names in that order.
		for (Map.Entry<HypervisorType, String> entry : HYPERVISOR_TYPE_EGO_RESOURCE_MAP.entrySet()) {
			String egoType = entry.getValue();
			HypervisorType hyperType = entry.getKey();
			// VM types and host types get the same resource name as their hypervisor, looked up
			// through the forward maps. UNKNOWN gets no entry, so get(UNKNOWN) on these two maps
			// returns null.
			VM_TYPE_EGO_RESOURCE_MAP.put(HYPERVISOR_TO_VM_TYPE_MAP.get(hyperType), egoType);
			HOST_TYPE_EGO_RESOURCE_MAP.put(HYPERVISOR_TO_HOST_TYPE_MAP.get(hyperType), egoType);

			// An empty builder means this is the first term, so select( is written before it.
			// Every later term is preceded by ||.
			if (sbEgoSelect.length()<1) {
				sbEgoSelect.append("select(");
			} else {
				sbEgoSelect.append("||");
			}
			// ESX3 hosts that are ESX clusters are excluded from the selection
			if (hyperType == HypervisorType.ESX3) {
				// The ESX3 term is wrapped in parentheses so the && and the negation stay grouped
				// with that one resource inside the surrounding || chain.
				sbEgoSelect.append("(").append(egoType).append("&&").
                        append("!"+VMOConstants.EGO_RESOURCE_ESX_CLUSTER).append(")");
			} else {
				sbEgoSelect.append(egoType);
			}

		}
		// Closes the select( opened before the first term. The map always holds five entries, so
		// the builder is never empty at this point.
		sbEgoSelect.append(")");
		EGO_SELECT_ALL_HYPERVISORS = sbEgoSelect.toString();
	}

	/** This is the tag that signifies a snapshot */
	public static final String SNAPSHOT_VM_ID_TAG="[SNAPSHOT]";
	public static final String SNAPSHOT_VM_ID_SEPARATOR=":";
	/* Property variable to indicate if test resource adapter should be used */
	public static final String USE_TEST_RESOURCE_ADAPTER = "USE_TEST_RESOURCE_ADAPTER";
	/**
	 * The field name and the property text differ: the text is ENABLE_ADAPTER_CONFIG, without
	 * PHYSICAL.
	 */
	public static final String ENABLE_PHYSICAL_ADAPTER_CONFIG = "ENABLE_ADAPTER_CONFIG";

	public static final String MACHINE_PM_STR = "PM";

	/** File which stores the VMO configuration */
	public static final String VMO_CONFIG_DATA_SOURCE = "VMOManager.xml";

	/**
	 * Each configuration file in this group has a matching mapping file declared next to it, and
	 * the two names differ only by the Mapping suffix.
	 */
	public static final String VMO_CONFIG_MAPPING = "VMOManagerMapping.xml";

	/** Advanced Config data source file */
	public static final String ADVANCED_CONFIG_DATA_SOURCE = "AdvancedVMOConfig.xml";
	/** Advanced Config Mapping file */
	public static final String ADVANCED_CONFIG_MAPPING = "AdvancedVMOConfigMapping.xml";

	/* ego configuration material */
	public static final String EGO_MGR_CONFIG_DATA_SOURCE = "EGOManager.xml";
	/* mapping file for egoconf class */
	public static final String EGO_MGR_CONFIG_MAPPING = "EGOManagerMapping.xml";

	public static final String DEFAULT_POST_INSTALL_SCRIPTS = "DefaultPostInstallScripts.xml";
	public static final String DEFAULT_POST_INSTALL_MAPPING = "DefaultPostInstallScriptsMapping.xml";

	public static final String EXTERNAL_RESOURCE_DATA_SOURCE = "ExternalResourceAttrSpec.xml";
	public static final String EXTERNAL_RESOURCE_MAPPING = "ExternalResourceAttrSpecMapping.xml";

	/**
	 * These are the ASCII record separator and unit separator control characters, written as
	 * Unicode escapes. Being non-printing characters, they are not confused with visible text in
	 * records and fields.
	 */
	public static final String RECORD_DELIMITER = "\u001E";
	public static final String FIELD_DELIMITER = "\u001F";

	/**
	 * Because of the Java escapes, XE4_RECORD_DELIMITER is two characters, a backslash then a
	 * double quote, and XE4_FIELD_DELIMITER is a backslash then a single quote. The ESX3 pair
	 * below is the bare quote characters.
	 */
	public static final String XE4_RECORD_DELIMITER = "\\\"";
	public static final String XE4_FIELD_DELIMITER = "\\'";

	public static final String ESX3_RECORD_DELIMITER = "\"";
	public static final String ESX3_FIELD_DELIMITER = "'";

	public static final String SCRIPT_NAME_KEY = "_script_name";
	public static final String SCRIPT_NAME_PATH = "_script_path";

	/* This is cluster admin role key used by AM to determine if user is cluster admin */
	public static final String VMO_CLUSTER_ADMIN_ROLE = (SecurityConstants.InternalRole.ClusterAdmin).toString();

	/* This is consumer admin role key used by AM to determine if user is consumer admin */
	public static final String VMO_CONSUMER_ADMIN_ROLE = "Consumer Admin";

	/* This is consumer role key used by AM to determine if user is consumer */
	public static final String VMO_USER_ROLE = "Consumer User";

	/* This is acl id key used by AM to determine if user is ClusterAdmin */
	public static final int VMO_CLUSTER_ADMIN_ROLE_ID = 1;

	/* This is acl id key used by AM to determine if user is ConumerAdmin */
	public static final int VMO_CONSUMER_ADMIN_ROLE_ID = 2;

	/* This is acl id key used by AM to determine if user is User */
	public static final int VMO_USER_ROLE_ID = 3;

	/**
	 * Separator used when creating a role ID
	 */
	public static final String SECURITY_KEY_SEPARATOR = "_";

	/* Role delimiter in the ACL file */
	public static final String ACLFILE_ROLE_DELIMITER = ";";
	/* File name for role ACL user file */
	public static final String ACLFILE_NAME = "users_vmo.acl";

	// VMO Process Names
	public static final String VMOMGR_SRC_STR = "VMO Manager";
	/**
	 * These component names contain spaces and mixed case. That suits them to messages and display
	 * text, but not to keys that must avoid spaces.
	 */
	public static final String HA_SRC_STR = "High Availability Service";
	public static final String HOST_MONITOR_STR = "Host Monitor";
	public static final String XE_POOL_MONITOR_STR = "Pool Monitor";
	public static final String LIM_MGR_STR = "LIM Manager";
	public static final String IPMI_MGR_STR = "IPMI Manager";
	public static final String MAINTENANCE_MGR_STR = "Maintenance Manager";
	public static final String STORAGE_REPO_VM_MGR_STR = "Storage Repo VM Manager";
	public static final String STORAGE_REPO_MGR_STR = "Storage Repo Manager";
	public static final String AGENT_MGR_STR = "Agent Manager";
	public static final String LOG_MGR_STR = "Log Manager";
	public static final String MACHINE_MGR_STR = "Machine Manager";
	public static final String MACHINE_RESGRP_MGR_STR = "Machine Resource Group Manager";
	public static final String MACHINE_LIM_MGR_STR = "Machine LIM Manager";
	public static final String VMO_RES_GRP_MGR_STR = "VMO Resource Group Manager";
	public static final String OPERATION_EVENT_MGR_SRC_STR = "Operation Event Manager";
	// event source for Resource Group change events
	public static final String RESOURCE_GROUP_EVENT_MGR_SRC_STR = "Resource Group Event Manager";
	public static final String ADAPTER_MGR_STR = "Adapter Manager";
	public static final String VM_MGR_STR = "VM Manager";
	public static final String PHYSICAL_HOST_MGR_STR = "Physical Host Manager";
	public static final String RFI_MGR_STR = "Resource Factory Interface Manager";

	/**
	 * VMOAglet/VMOAgent constants
	 */
	public static final String VMO_AGENT_SERVICE_NAME      = "VMOAgent";
	/**
	 * These hold key strings identical to their own field names, not port numbers.
	 */
	public static final String VMO_AGENT_AUTH_LISTENER_PORT = "VMO_AGENT_AUTH_LISTENER_PORT";
	public static final String VMO_AGENT_CMD_LISTENER_PORT  = "VMO_AGENT_CMD_LISTENER_PORT";
	public static final String VMO_MGR_STATUS_NOTIFY_PORT = "VMO_MGR_STATUS_NOTIFY_PORT";

	/**
	 * Every key in this group matches its field name except VMO_AGENT_LOG_CLASS_LIST, whose text
	 * is VMO_AGENT_LOG_CLASSES.
	 */
	public static final String VMO_AGENT_LOG_DIR               = "VMO_AGENT_LOG_DIR";
	public static final String VMO_AGENT_LOG_LEVEL             = "VMO_AGENT_LOG_LEVEL";
	public static final String VMO_AGENT_LOG_CLASS_LIST         = "VMO_AGENT_LOG_CLASSES";
	public static final String VMO_AGENT_MAX_LOG_SIZE       = "VMO_AGENT_MAX_LOG_SIZE";
	public static final String VMO_AGENT_MAX_LOG_NUM        = "VMO_AGENT_MAX_LOG_NUM";
	public static final String VMO_AGENT_TEST_MODE = "VMO_AGENT_TEST_MODE";

	public static final String VMO_AGENT_EXECUTABLE = "vmoagent";

	public static final String VMO_AGENT_EMPTY_AGENT_ID = "EmptyID";

	/**
	 * Units differ: the wait is in seconds and the interval in milliseconds, so convert before
	 * combining them. 30 seconds is 30000 ms, which holds 60 intervals of 500 ms. The process wait
	 * on the next line is in minutes.
	 */
	public static final int AGENTLESS_EGO_OK_STATE_RETRY_WAIT_TIME_SECONDS = 30;
	public static final int AGENTLESS_EGO_OK_STATE_RETRY_INTERVAL_MILLIS = 500;
	public static final int AGENTLESS_VMOAGENT_PROCESS_MAX_WAIT_TIME_MIN = 1;


	// Port used to connect to each hypervisor type
	public static final Map<HypervisorType, Integer> HYPERVISOR_CONNECT_PORT_MAP =
			new EnumMap<HypervisorType, Integer>(HypervisorType.class);

	static {
		// ESX3 and XE4 share one port, XER5 and KVM share another, and ELASTER has its own. Every
		// HypervisorType constant has an entry, so unboxing get(type) to int does not fail for any
		// constant.
		HYPERVISOR_CONNECT_PORT_MAP.put(HypervisorType.ESX3, 80);
		HYPERVISOR_CONNECT_PORT_MAP.put(HypervisorType.XE4, 80);
		HYPERVISOR_CONNECT_PORT_MAP.put(HypervisorType.XER5, 22);
		HYPERVISOR_CONNECT_PORT_MAP.put(HypervisorType.KVM, 22);
		HYPERVISOR_CONNECT_PORT_MAP.put(HypervisorType.ELASTER, 443);
	}

	public static final String VMO_AGENT_LIBRARY_ESX3 = "libesx3_5.so";
	public static final String VMO_AGENT_LIBRARY_XE4 = "libxe4_1.so";
	public static final int VMO_AGENT_SOCKET_TIMEOUT = 100;
	/**
	 * 30 * 1000 is folded by the compiler to 30000 milliseconds, which is 30 seconds.
	 */
	public static final int SSH_CONNECTION_TIMEOUT_IN_MILLIS = 30 * 1000;

	public static final String ESX3_AGENT_TEST_MODE_PROPERTY = "ESX3_AGENT_TEST_MODE";
	public static final String ESX3_AGENT_SIM_HOST_NUM_PROPERTY = "ESX3_AGENT_SIM_HOST_NUM";
	public static final String ESX3_AGENT_SIM_VM_NUM_PER_HOST_PROPERTY = "ESX3_AGENT_SIM_VM_NUM_PER_HOST";

	/**
	 * Same value as the ELASTER entry in HYPERVISOR_CONNECT_PORT_MAP, but kept as its own field,
	 * so changing one does not change the other.
	 */
	public static final int VMO_VIRTUAL_CENTER_CONNECT_PORT = 443;

	public static final String VMO_CONSUMER_PATH = "/";

	public static final String EGO_MANAGER_KEY = "egoManager";

	/**
	 * A compile-time concatenation of EGO_RESOURCE_XER5 and DEFAULT_RG_EXTENSION. Unlike the
	 * literal default names above, changing either part changes this value.
	 */
	public static final String EGO_XENRHEL5_DEFAULT_RG_NAME = EGO_RESOURCE_XER5 + DEFAULT_RG_EXTENSION;

	/**
	 * Built the same way, from EGO_RESOURCE_KVM and DEFAULT_RG_EXTENSION.
	 */
	public static final String EGO_KVMRHEL5_DEFAULT_RG_NAME = EGO_RESOURCE_KVM + DEFAULT_RG_EXTENSION;

	//
	// Log Manager constants
	//
	public static final String VMO_MANAGER_LOG_ID = "VMOManager";
	public static final String HOST_LOG_MGR_STR   = "Host Log Manager";
	public static final String VM_LOG_MGR_STR     = "VM Log Manager";
	public static final String PM_LOG_MGR_STR     = "PM Log Manager";

	//
	// VMO Management Console menu constants
	//

	// Resource menu
	@Deprecated
	public static final String ACL_XEPOOL_VIEW       = "XEPool_View";
	/**
	 * These keys still compile, but javac issues a deprecation warning wherever they are used
	 * outside this class.
	 */
	@Deprecated
	public static final String ACL_XE_RES_GRP_ACTION = "XEResGrp_Action";

	// Host menu
	@Deprecated
	public static final String ACL_IPMI_VIEW = "IPMI_View";
	@Deprecated
	public static final String ACL_IPMI_ACTION = "IPMI_Action";
	@Deprecated
	public static final String ACL_IPSETTING_VIEW = "IP_Setting_View";
	@Deprecated
	public static final String ACL_IPSETTING_ACTION = "IP_Setting_Action";
	@Deprecated
	public static final String ACL_IPUNRESERVE_ACTION = "IP_Unreserve_Action";
	@Deprecated
	public static final String ACL_MAINTENANCE_ACTION = "Maintenance_Action";
	@Deprecated
	public static final String ACL_STORAGE_REPO_VIEW = "StorageRepo_View";
	@Deprecated
	public static final String ACL_STORAGE_REPO_ACTION = "StorageRepo_Action";

	//	RHEL storage
	@Deprecated
	public static final String ACL_RH_STORAGE_CFG_VIEW = "RHStorageCfg_View";
	@Deprecated
	public static final String ACL_RH_STORAGE_CFG_ACTION = "RHStorageCfg_Action";
	@Deprecated
	public static final String ACL_PM_ACTION = "PM_Action";
	@Deprecated
	public static final String ACL_PM_PROVISION = "PM_Provision";
	@Deprecated
	public static final String ACL_PM_VIEW = "PM_View";

	// Adapter
	@Deprecated
	public static final String ACL_ADAPTER_ACTION = "Adapter_Action";
	@Deprecated
	public static final String ACL_ADAPTER_VIEW = "Adapter_View";

	// Maximum number of nic interfaces per host
	public static final int MAX_NICS = 3;

	// network interface prefix
	public static final String NIC_PREFIX = "eth";
	// Xen nic's MAC address prefix
	public static final String XEN_NIC_MAC_PREFIX = "00:16:3E";

	// Failover if no heartbeat within minimum time (minute)
	public static final int MINIMUM_FAILOVER_TIME_MINUTES = 1;
	/**
	 * Given in seconds, while MINIMUM_FAILOVER_TIME_MINUTES is in minutes. Convert before
	 * combining: one minute is 60 seconds against these 30.
	 */
	public static final int VM_FAILOVER_STABLIZATION_ADJUSTMENT_IN_SEC = 30;
	public static final String XEN_DEFAULT_BRIDGE_NAME = "xenbr0";
	public static final String RH_VM_DISK_DEVICE_TYPE = "disk";
	public static final String RH_VM_CDROM_DEVICE_TYPE = "cdrom";
	public static final String RH_VM_FLOPPY_DEVICE_TYPE = "floppy";
	public static final String RH_VM_FILE_DISK_TYPE = "file";
	public static final String RH_VM_BLOCK_DISK_TYPE = "block";

	//ranges specific to VM types
	public static final Map<VMType, Integer> VM_MIN_MEMORY_MAP=new EnumMap<VMType, Integer>(VMType.class);
	/**
	 * These limits carry no stated unit. Each of the five hypervisor VM types gets all four
	 * entries and VMType.UNKNOWN gets none, so get(UNKNOWN) returns null and unboxing it to int
	 * throws NullPointerException.
	 */
	public static final Map<VMType, Integer> VM_MAX_MEMORY_MAP=new EnumMap<VMType, Integer>(VMType.class);
	public static final Map<VMType, Integer> VM_MIN_VCPU_MAP=new EnumMap<VMType, Integer>(VMType.class);
	public static final Map<VMType, Integer> VM_MAX_VCPU_MAP=new EnumMap<VMType, Integer>(VMType.class);

	static{
		VM_MIN_MEMORY_MAP.put(VMType.VM_XE4, 64);
		VM_MAX_MEMORY_MAP.put(VMType.VM_XE4, 131072);

		VM_MIN_VCPU_MAP.put(VMType.VM_XE4, 1);
		VM_MAX_VCPU_MAP.put(VMType.VM_XE4, 32);


		VM_MIN_MEMORY_MAP.put(VMType.VM_XER5, 64);
		VM_MAX_MEMORY_MAP.put(VMType.VM_XER5, 32000);

		VM_MIN_VCPU_MAP.put(VMType.VM_XER5, 1);
		VM_MAX_VCPU_MAP.put(VMType.VM_XER5, 32);

		// ESX3 differs from the other types here: its minimum memory is 4 rather than 64, and its
		// vCPU range is 1 to 4. KVM allows up to 16 vCPUs, and XE4, XER5 and ELASTER allow up to
		// 32.
		VM_MIN_MEMORY_MAP.put(VMType.VM_ESX3, 4);
		VM_MAX_MEMORY_MAP.put(VMType.VM_ESX3, 65532);

		VM_MIN_VCPU_MAP.put(VMType.VM_ESX3, 1);
		VM_MAX_VCPU_MAP.put(VMType.VM_ESX3, 4);

		VM_MIN_MEMORY_MAP.put(VMType.VM_KVM, 64);
		VM_MAX_MEMORY_MAP.put(VMType.VM_KVM, 32000);

		VM_MIN_VCPU_MAP.put(VMType.VM_KVM, 1);
		VM_MAX_VCPU_MAP.put(VMType.VM_KVM, 16);

		VM_MIN_MEMORY_MAP.put(VMType.VM_ELASTER, 64);
		VM_MAX_MEMORY_MAP.put(VMType.VM_ELASTER, 65532);

		VM_MIN_VCPU_MAP.put(VMType.VM_ELASTER, 1);
		VM_MAX_VCPU_MAP.put(VMType.VM_ELASTER, 32);

	}

	/**
	 * Arrays.asList gives a fixed-size list backed by an array. set works, but add and remove
	 * throw UnsupportedOperationException. Both lists double at each step: 256 up to 8192, and 1
	 * up to 8.
	 */
	public static final List<Integer> VM_MEMORY_VALUES=Arrays.asList(256, 512, 1024, 2048, 4096, 8192);
	public static final List<Integer> VM_CPU_VALUES=Arrays.asList(1, 2, 4, 8);

	// Physical Host constants
	//////////////////////////////////////////////
	//host extondedAttribute definitions
	public static final String DATACENTER_EXT_ATTR_NAME = "DataCenter";
	/**
	 * The attribute name has the same text as VMATTR_ISF_DATACENTER_ATTRIBUTE_KEY, so hosts and
	 * VMs use one key string for the data center.
	 */
	public static final String DATACENTER_EXT_ATTR_DESC =
			"The DataCenter to which the host belongs.";
	///////////////////////////////////////////////////////////////////////
	// VM constants
	public static final String VMATTR_OS_ATTRIBUTE_KEY = "os";
	// xen
	public static final String VMATTR_USING_PV_ATTRIBUTE_KEY = "using_pv";
	public static final String VMATTR_PV_DRIVERS_UPTODATE_ATTRIBUTE_KEY = "pv_drivers_uptodate";
	public static final String VMATTR_TEMPLATE_NAME_ATTRIBUTE_KEY = "template_name";
	public static final String VMATTR_HOME_SERVER_ATTRIBUTE_KEY = "home_server";
	public static final String VMATTR_EXECUTION_HOST_ATTRIBUTE_KEY = "execution_hostname";
	/**
	 * Same key text as PHATTR_IP_ADDR, so hosts and VMs store their address under an identical
	 * key.
	 */
	public static final String VMATTR_IP_ADDRESS_ATTRIBUTE_KEY = "ip_address";
	public static final String VMATTR_IS_SYSTEM_TEMPLATE = "is_system_template";

	// XenPool attribute name/key constants
	public static final String VMATTR_XE_POOL_ID = "XE_Pool_UUID";
	/**
	 * Same text as PHATTR_XE_POOL_NAME and PHATTR_XE_POOL_ID, so a VM and a host carry pool
	 * details under identical keys.
	 */
	public static final String VMATTR_XE_POOL_NAME = "XE_Pool_Name";

	// Xen guest os related attribute
	public static final String VMATTR_IS_GUEST_OS_INSTALLED = "is_guest_os_installed";
	public static final String VMATTR_IS_RHEL_LIKE_OS = "is_rhel_like_os";

	// VMware attribute name/key constants
	public static final String VMATTR_VMWARE_DATACENTER_ID = "vmware_datacenter";
	/**
	 * Same text as PHATTR_VMWARE_CLUSTER_ID and PHATTR_VMWARE_DATACENTER_ID, so these VM and host
	 * attributes share key strings.
	 */
	public static final String VMATTR_VMWARE_CLUSTER_ID = "vmware_cluster";
	public static final String VMATTR_VMWARE_RESOURCE_POOL_ID = "vmware_resource_pool";
	public static final String VMATTR_VMWARE_RESOURCE_POOL_PATH_KEY = "vmware_resource_pool_path";
	// esx vm constants
	public static final String VMATTR_VM_HOSTNAME_ATTRIBUTE_KEY = "vm_hostname";
	// esx vm constants
	public static final String VMATTR_VM_CALL_ID_ATTRIBUTE_KEY = "call_id";

	// VM name label related
	public static final String VMATTR_DOES_VM_NEED_UPDATE_ATTRIBUTE_KEY = "does_vm_need_update";

	public static final String VMATTR_TEMPLATE_IN_USE_ATTRIBUTE_KEY = "template_in_use";
	// VM OS disk storage repository name
	public static final String VMATTR_STORAGE_REPO_NAME_ATTRIBUTE_KEY = "storage_repo_name";
	// ESX guest os preset id
	public static final String VMATTR_ESX_OS_PRESET_ID_ATTRIBUTE_KEY = "os_preset_id";
	public static final String VMATTR_VMX_FILE_PATH_ATTRIBUTE_KEY = "vmx_file_path";
	// Template type of a VM
	public static final String VMATTR_TEMPLATE_TYPE_KEY="template_type";

	// Script Template Related
	public static final String VMATTR_SCRIPT_TEMPLATE_SCRIPT_PATH = "script_path";
	public static final String VMATTR_SCRIPT_TEMPLATE_CUSTOM_TEMPLATES = "custom_templates";

	// Adapter Related VM attribute names
	public static final String VMATTR_ADAPTER_NAME_ATTRIBUTE_KEY = "adapter_name";

	// ISF VM related attribute
	public static final String VMATTR_ISF_DATACENTER_ATTRIBUTE_KEY = "DataCenter";
	public static final String VMATTR_HOME_SERVER_STATUS_KEY = "home_server_status";


	// ESX3 Performance related
    public static final String VMATTR_ISF_VMWARE_VM_CPU_USAGE_KEY="vmCPUUsage";
    /**
     * These performance keys use camelCase with a vm prefix, unlike the lowercase,
     * underscore-separated style of most VM attribute keys above.
     */
    public static final String VMATTR_ISF_VMWARE_VM_CPU_READY_KEY="vmCPUReady";
    public static final String VMATTR_ISF_VMWARE_VM_CPU_SYSTEM_KEY="vmCPUSystem";
    public static final String VMATTR_ISF_VMWARE_VM_CPU_WAIT_KEY="vmCPUWait";
    public static final String VMATTR_ISF_VMWARE_VM_CPU_SWAPWAITTIME_KEY="vmCPUSwapWaitTime";	
    public static final String VMATTR_ISF_VMWARE_VM_MEM_USAGE_KEY="vmMemUsage";
    public static final String VMATTR_ISF_VMWARE_VM_MEM_BALLOON_KEY="vmMemBalloon";
    public static final String VMATTR_ISF_VMWARE_VM_MEM_ACTIVE_KEY="vmMemActive";
    public static final String VMATTR_ISF_VMWARE_VM_MEM_GRANTED_KEY="vmMemGranted";
    public static final String VMATTR_ISF_VMWARE_VM_MEM_CONSUMED_KEY="vmMemConsumed";
    public static final String VMATTR_ISF_VMWARE_VM_MEM_SWAPINRATE_KEY="vmMemSwapInRate";
    public static final String VMATTR_ISF_VMWARE_VM_MEM_SWAPOUTRATE_KEY="vmMemSwapOutRate";
    public static final String VMATTR_ISF_VMWARE_VM_NETWORK_USAGE_KEY="vmNetworkUsage";
    public static final String VMATTR_ISF_VMWARE_VM_NETWORK_DATATXRATE_KEY="vmNetworkDataTxRate";
    public static final String VMATTR_ISF_VMWARE_VM_NETWORK_DATARXRATE_KEY="vmNetworkDataRxRate";
    public static final String VMATTR_ISF_VMWARE_VM_SYS_HEARTBEAT_KEY="vmSysHeartBeat";	
    public static final String VMATTR_ISF_VMWARE_VM_SYS_UPTIME_KEY="vmSysUpTime";
    public static final String VMATTR_ISF_VMWARE_VM_DISK_USAGE_KEY="vmDiskUsage";
    public static final String VMATTR_ISF_VMWARE_VM_DISK_PROVISIONED_KEY="vmDiskProvisioned";
    public static final String VMATTR_ISF_VMWARE_VM_SNAPSHOT_NUM_KEY="vmSnapshotNum";
    public static final String VMATTR_ISF_VMWARE_VM_SNAPSHOT_AVG_AGE_KEY="vmSnapshotAvgAge";
    public static final String VMATTR_ISF_VMWARE_VM_SNAPSHOT_AVG_SIZE_KEY="vmSnapshotAvgSize";



		
	// ////////////////////////////////////////////////////////////////////
	// Physical Host attribute name constants.
	//////////////////////////////////////////////

	public static final String PHATTR_UUID = "uuid";
	public static final String PHATTR_DESC = "description";
	/**
	 * The only key in this host group whose text contains a slash.
	 */
	public static final String PHATTR_PRODUCT_VERSION = "product_version/build_number";
	public static final String PHATTR_VT_SUPPORT = "vt_support";

	// attribute name for pool id and name
	public static final String PHATTR_XE_POOL_NAME = "XE_Pool_Name";
	public static final String PHATTR_XE_POOL_ID = "XE_Pool_UUID";

	public static final String PHATTR_ENABLED = "enabled";
	public static final String PHATTR_IP_ADDR = "ip_address";
	public static final String PHATTR_IS_MASTER_HOST = "is_master";
	public static final String PHATTR_BOOT_TIME_MEMORY = "boot_memory";
	public static final String PHATTR_VMOTION_ENABLED = "vmotion_enabled";

	// VMware attribute name/key constants
	public static final String PHATTR_VMWARE_CLUSTER_ID = "vmware_cluster";
	public static final String PHATTR_VMWARE_DATACENTER_ID = "vmware_datacenter";

	//elaster
	public static final String PHATTR_ELASTER_ROLE = "Role";

	// CPU info attribute constants
	public static final String CPUATTR_TYPE = "Type";
	public static final String CPUATTR_VENDOR = "Vendor";
	public static final String CPUATTR_SPEED = "Speed";

	// /////////////////////////////////////////////////////////////
	// Physical Machine constants.
	// /////////////////////////////////////////////////////////////

	// Extended attribute name/key constants
	public static final String PMATTR_IS_STATELESS_TEMPLATE_KEY = "is_stateless_template";
	public static final String PMATTR_TEMPLATE_NET_DEVICE_KEY = "netDeviceAttr";
	public static final String PMATTR_OS_INSTALL_STATUS_KEY = "osInstallStatus";

	///////////////////////////////////////////////////////////
	// Host timeout constants.
	///////////////////////////////////////////////////////////
	public static final long HOST_MONITOR_SLEEP_DURATION_IN_SEC = 30; // seconds
	/**
	 * 10 * 1000 folds to 10000 milliseconds. Note that this timeout is in milliseconds, while the
	 * monitor sleep above is in seconds.
	 */
	public static final int HOST_MONITOR_CONNECT_TIMEOUT_IN_MILLIS = 10 * 1000;

	public static final String CLUSTER_HOST_CONFIG_KEY = "clusterHostsConfig";

	/**
	 * The host and agent sleeps are long and the pool monitor sleep is int, yet all three are 30
	 * seconds. Mind the type when doing arithmetic with them.
	 */
	public static final long AGENT_MONITOR_SLEEP_DURATION_IN_SEC = 30; // seconds
	public static final int POOL_MONITOR_SLEEP_DURATION_IN_SEC = 30;   // seconds
	public static final int POOL_CACHE_EXPIRE_INTERVAL_SECS = 45;      // 45 seconds

	/**
	 * Cache lifetimes in seconds: 45 for pools, PMs, VMs and machines; 60 for physical hosts; 300
	 * for templates.
	 */
	public static final int PM_CACHE_EXPIRE_INTERVAL_SECS = 45;                       // 45 seconds
	public static final int VM_CACHE_EXPIRE_INTERVAL_SECS = 45;                       // 45 seconds
	public static final int MACHINE_CACHE_EXPIRE_INTERVAL_SECS = 45;                  // 45 seconds
	public static final int TEMPLATE_CACHE_EXPIRE_INTERVAL_SECS = 300;                // 5 minutes
	public static final int PHYSICAL_HOST_CACHE_EXPIRE_INTERVAL_SECS = 60;            // 60 seconds
	public static final int ORPHAN_TASK_DELETE_INTERVAL_SECS = 300;
	/**
	 * 60 * 5 folds to 300 seconds, the same value as ORPHAN_TASK_DELETE_INTERVAL_SECS and
	 * TEMPLATE_CACHE_EXPIRE_INTERVAL_SECS.
	 */
	public static final int MACHINE_METRIC_SAMPLING_INTERVAL_SECS = 60 * 5;           // 5 minutes

	// ////////////////////////////////////////////////////////////////
	// IPMI constants.
	// ////////////////////////////////////////////////////////////////
	public static final String IPMI_TOOLS_CONFIG_PREFIX = "ipmi-tools-";
	/**
	 * For example, prefix + "opensource" + extension is ipmi-tools-opensource.xml, where
	 * opensource is the toString of IPMIToolName.OPENSOURCE.
	 */
	public static final String IPMI_TOOLS_CONFIG_EXT = ".xml";
	public static final String IPMI_TOOL_CLUSTER_DEFAULT = "cluster-default";
	public static final String IPMI_HOST_CONFIG_FILENAME = "ipmi-hosts-config.xml";
	public static final String CLUSTER_HOST_CONFIG_FILENAME = "cluster-hosts-config.xml";
	public static final String CLUSTER_HOST_MAPPING_FILENAME = "clusterhostsMapping.xml";

	public static final String opPrefix = "op__";

	// ////////////////////////////////////////////////////////////////
	// NETWORK constants.
	// ////////////////////////////////////////////////////////////////

	public static final String RESERVEDBY_UNAVAILABLE = "Temporarily unavailable";
	public static final String GLOBAL_IPPOOL_NAME = "GlobalIPPool";
	public static final String ISF_OUTBOX_GLOBAL_IPPOOL_ID = "00000000-00000000-0000-00000000-0000";
	public static final String ISF_EXTERNAL_GLOBAL_IPPOOL_ID = "00000000-00000000-0000-00000000-0001";
	public static final String ISF_EXTERNAL_GLOBAL_IPPOOL_NAME = "ExternalGLobalIPPool";
	public static final String DEFAULT_VIRTUAL_NIC = "0";


	///////////////////////////////////////////////////////////////////
	// POST_INSTALL_SCRIPT KEYLIST and key constants.
	///////////////////////////////////////////////////////////////////
	public static final String POST_INSTALL_SCRIPT_NETWORK = "network";
	/**
	 * These four keys sit under POST_INSTALL_SCRIPT_NETWORK, and the adduser group below follows
	 * the same script name then parameter keys layout.
	 */
	public static final String POST_INSTALL_PARAM_IPADDRESS = "ipAddress";
	public static final String POST_INSTALL_PARAM_HOSTNAME = "hostName";
	public static final String POST_INSTALL_PARAM_NETMASK = "netmask";
	public static final String POST_INSTALL_PARAM_GATEWAY = "gateway";

	public static final String POST_INSTALL_SCRIPT_ADDUSER = "adduser";
	public static final String POST_INSTALL_PARAM_USERNAME = "username";
	public static final String POST_INSTALL_PARAM_PASSWORD = "password";
	public static final String POST_INSTALL_SCRIPT_CUSTOM = "post_install_script";
	public static final String POST_INSTALL_SCRIPT_DOWNLOAD_POST_SCRIPT = "downloadPostInstallScript";
	public static final String POST_INSTALL_SCRIPT_CONFIGEGO = "configego";
	public static final String POST_INSTALL_SCRIPT_DEBUG_VMTOOLS = "debugVMToolsFlag";
	public static final String POST_INSTALL_PARAM_EGO_MASTER_LIST = "EGO_MASTER_LIST";
	public static final String POST_INSTALL_PARAM_EGO_MASTERIP_LIST = "EGO_MASTERIP_LIST";
	public static final String POST_INSTALL_PARAM_EGO_LIM_PORT = "EGO_LIM_PORT";
	public static final String POST_INSTALL_PARAM_EGO_KD_PORT = "EGO_KD_PORT";
	public static final String POST_INSTALL_PARAM_EGO_PEM_PORT = "EGO_PEM_PORT";
	/**
	 * Same text as HOST_ATTR_MACHINEID further down.
	 */
	public static final String POST_INSTALL_PARAM_MACHINEID = "machineid";
	public static final String POST_INSTALL_PARAM_EGO_DEBUG_LIM = "EGO_DEBUG_LIM";
	public static final String POST_INSTALL_PARAM_EGO_LOG_MASK = "EGO_LOG_MASK";

	public static final String POST_INSTALL_SCRIPT_DIR_IN_VM = "/opt/platform/VMTools/scripts";
	/**
	 * A compile-time concatenation of the directory, a slash, POST_INSTALL_SCRIPT_CUSTOM and .sh,
	 * giving /opt/platform/VMTools/scripts/post_install_script.sh.
	 */
	public static final String POST_INSTALL_SCRIPT_PATH_IN_VM = POST_INSTALL_SCRIPT_DIR_IN_VM
            + "/" + POST_INSTALL_SCRIPT_CUSTOM + ".sh";
	public static final String POST_INSTALL_PARAM_SCRIPT_PATH = "scriptPath";
	public static final String POST_INSTALL_PARAM_SCRIPT_ARGS = "scriptArgs";
	public static final String POST_INSTALL_PARAM_FILENAME = "filename";

	// maximum size of the custom post-install script
	public static final long POST_INSTALL_SCRIPT_CUSTOM_MAX_SIZE = 30 * 1024; // bytes
	/**
	 * A relative path whose first part equals CONF_DIR, like RESOURCE_ADAPTER_DIR_DEFAULT and
	 * NETWORK_ADAPTER_DIR_DEFAULT. It only resolves against whatever base directory a caller uses.
	 */
	public static final String POST_INSTALL_SCRIPT_DIR_DEFAULT = "conf/postProvisionScript";

	// ////////////////////////////////////////////////////////////////
	// Windows VM constants.
	// ////////////////////////////////////////////////////////////////

	// This user credential used to login WinOS and run post-install script
	// it will be created automatically on VMs created from template
	public static final String POST_INSTALL_VM_ADMINISTRATOR_NAME = "ISF_VM_ADMINISTRATOR";

	public static final String ROOT = "root";
	public static final String ADMINISTRATOR = "Administrator";

	// ////////////////////////////////////////////////////////////////
	// Storage Repository constants.
	// ////////////////////////////////////////////////////////////////

	public static final String INTERNAL_SR_ID_PREFIX = "LIBEX_ID";

	// ////////////////////////////////////////////////////////////////
	// Resource Adapter constants.
	// ////////////////////////////////////////////////////////////////

	public static final String RESOURCE_ADAPTER_DIR_DEFAULT = "conf/resourceAdapter";
	public static final String RESOURCE_ADAPTER_XML_CFG_FILE = "ria.xml";
	public static final String RESOURCE_ADAPTER_VERSION_1_0 = "";
	public static final String RESOURCE_ADAPTER_VERSION = "2.1";

	// //////////////////////////////////////////////////////////////////////////
	// Adapter Control Constants
	// //////////////////////////////////////////////////////////////////////////
	public static final String NETWORK_ADAPTER_DIR_DEFAULT = "conf/networkAdapter";
	public static final String NETWORK_ADAPTER_XML_CFG_FILE = "nia.xml";
	/**
	 * The IPv4 loopback address as text, whereas LOCALHOST and DEFAULT_HOSTNAME hold host names.
	 */
	public static final String NETWORK_ADAPTER_LOCAL_HOST_IPADDR = "127.0.0.1";

	// ////////////////////////////////////////////////////////////////////////
	// Constant for RMI call retry count
	// ////////////////////////////////////////////////////////////////////////
	public static final int DEFAULT_RMI_CALL = 30;

	// ////////////////////////////////////////////////////////////////////////
	// Constants for PM/VM/Host Metrics Collector
	// ////////////////////////////////////////////////////////////////////////
	public static final int METRICS_COLLECTOR_INTERVAL_SEC = 60;          // 1 minute
	/**
	 * 900 seconds is 15 times METRICS_COLLECTOR_INTERVAL_SEC, so one history interval spans
	 * fifteen regular collection intervals.
	 */
	public static final int HISTORY_METRICS_COLLECTOR_INTERVAL_SEC = 900; // 15 minutes

	// ////////////////////////////////////////////////////////////////////////
	// HOST attribute
	// ////////////////////////////////////////////////////////////////////////
	public static final String HOST_ATTR_MACHINEID = "machineid";

	// ////////////////////////////////////////////////////////////////////////
	// Critical Config constants
	// ////////////////////////////////////////////////////////////////////////
	public static final String CONFIG_MGR_EGO_ENV_CONFDIR = "EGO_CONFDIR";
	/**
	 * This is a file name only. CONFIG_MGR_EGO_ENV_CONFDIR above holds the name of an environment
	 * variable, not a directory.
	 */
	public static final String CONFIG_MGR_EGO_CONF_FILE = "ego.conf";
	public static final String CONFIG_MGR_EGO_CONF_COMMENT = "#";
	public static final String CONFIG_MGR_EGO_CONF_SEPERATOR = "=";


	// ////////////////////////////////////////////////////////////////
	// VMO phorm properties
	// ////////////////////////////////////////////////////////////////
	public static final String LOCALHOST;

	// canonical name of the local host, "localhost" if it cannot be resolved
	static {
		// Runs once, during class initialization. InetAddress.getLocalHost may perform a name
		// lookup, so the first access that initializes this class waits for it.
		String h;
		try {
			// getCanonicalHostName returns the textual IP address when no name can be found, so
			// only an UnknownHostException from getLocalHost reaches the fallback below.
			h = InetAddress.getLocalHost().getCanonicalHostName();
		} catch (UnknownHostException ue) {
			h = "localhost";
		}
		// Assigning from the local variable gives the blank final exactly one assignment,
		// whichever branch ran.
		LOCALHOST = h;
	}

	public static final String ESF_PLUGIN_NAME="com.platform.ssEsfPlugin.EsfPlugin";
	public static final String RES_GRP_PROP_MASTER_ID = "MASTER_ID";
	public static final String RES_GRP_PROP_MASTER_NAME = "MASTER_NAME";
	public static final String RES_GRP_PROP_ESX_VCENTER_NAME = "ESX_VCENTER";
	public static final String RES_GRP_PROP_ESX_DATACENTER_NAME = "ESX_DATACENTER_NAME";
	public static final String RES_GRP_PROP_ESX_CLUSTER_NAME = "ESX_CLUSTER_NAME";
	public static final String RES_GRP_PROP_VMWARE_ID = "VMWARE_ID";
	public static final String RES_GRP_PROP_VMWARE_CLASS = "VMWARE_CLASS";
	public static final String RES_GRP_PROP_ADAPTER_ID = "ADAPTER_ID";
	public static final String RES_GRP_PROP_MACHINE_GROUP_ID = "MACHINE_GRP_ID";
	public static final String RES_GRP_PROP_MIN_MEM = "MIN_MEM";
	public static final String RES_GRP_PROP_MIN_CPU = "MEM_CPU";

	public static final String ESX_VCENTER_HOSTNAME = "ESX_VCENTER_HOSTNAME";
	public static final String ESX_VM_TICKET = "ESX_VM_TICKET";
	public static final String ESX_VM_MORID = "ESX_VM_MORID";
	public static final String VNC_CLIENT_CONNECTED=" VNC_CLIENT_CONNECTED";
	public static final String VNC_CLIENT_IP=" VNC_CLIENT_IP";
	public static final String VNC_DOM_ID=" VNC_DOM_ID";
	public static final String VNC_PORT=" VNC_PORT";
	public static final String VMWARE_RESOUCE_POOL_DELIMETER = "/";
	public static final String Unit_Test_UserName="Unit Test";

    /* Default OutPut Directory for IExecCmd */
    public static final String IEXECCMD_DEFAULT_OUTPUT_DIR="${EGO_TOP}/kernel/log/";
    /* Default STDOUT Suffix for IExecCmd */
    public static final String IEXECCMD_DEFAULT_STDOUT_SUFFIX = ".stdout";
    /* Default STDERR Suffix for IExecCmd */
    public static final String IEXECCMD_DEFAULT_STDERR_SUFFIX = ".stderr";

	public static final String VM_CUSTOM_INSTALL_PRODUCT_KEY = "product_key";
	public static final String VM_CUSTOM_INSTALL_USER_FULL_NAME = "user_full_name";
	public static final String VM_CUSTOM_INSTALL_ORGANIZATION = "organization";
	public static final String VM_CUSTOM_INSTALL_LIC_FILE_PRINT_DATA = "lic_file_print_data";

	public static final String VM_CUSTOM_INSTALL_WORK_GROUP = "work_group";
	public static final String VM_CUSTOM_INSTALL_DOMAIN = "domain";
	public static final String VM_CUSTOM_INSTALL_DOMAIN_ADMIN = "domain_admin";
	public static final String VM_CUSTOM_INSTALL_DOMAIN_ADMIN_PWD = "domain_admin_pwd";

	/**
	 * IPPOOL_VLAN_ID, IPPOOL_SUBNETMASK and IPPOOL_GATEWAY are upper case, while the other keys in
	 * this group are camel or lower case. String.equals is case-sensitive, so each must be matched
	 * exactly.
	 */
	public static final String IPPOOL_ASSIGNTO = "assignTo";
	public static final String IPPOOL_ID = "ipPoolID";
	public static final String IPPOOL_INCLUDEDETAIL = "includeDetail";
	public static final String IPPOOL_NAME= "name";
	public static final String IPPOOL_GLOBALPOOL= "globalpool";
	public static final String IPPOOL_AVAILABLEIPS= "availableIPs";
	public static final String IPPOOL_ALLOCATEDIPS= "allocatedIPs";
	public static final String IPPOOL_VLAN_ID = "VLAN_ID";
	public static final String IPPOOL_SUBNETMASK = "SUBNETMASK";
	public static final String IPPOOL_GATEWAY = "GATEWAY";

	public static final String VM_CUSTOM_INSTALL_AUTO_LOGON_COUNT = "auto_logon_count";
	public static final String VM_CUSTOM_INSTALL_AUTO_LOGON_PWD = "auto_logon_pwd";
	public static final String VM_CUSTOM_INSTALL_RUN_ONCE_COMMANDS = "runonce_commands";


	// ////////////////////////////////////////////////////////////////////////
	// Enums
	// ////////////////////////////////////////////////////////////////////////
	public static enum HAType {
		NONE, IPMI
	}

	public static enum ResourceGroupType {
		VIRTUAL,
		PHYSICAL,
		ANY
	}

	/**
	 * Contains every HypervisorType constant name, so ResourceMachineType.valueOf(h.name()) works
	 * for any hypervisor. The reverse fails with IllegalArgumentException for PCM, ANY and the
	 * other extra constants.
	 */
	public static enum ResourceMachineType {
		XE4,
		ESX3,
		XER5,
		KVM,
		PCM, 
		xCAT,
		Altiris,
		ELASTER,
		ANY
	}

	public static enum ResourceGroupOOBTree {
		Datacenter, Virtual, Physical
	}

	public static enum HostStatus {
		Connected,
		Connecting,
		Disconnected,
		MaintenanceInProgress
	}

	public static enum HostAction {
		Reboot,
		Shutdown,
		InstallVM,
		ImportVM,
		SetLicense,
		Enable,
		Disable,
		Destroy,
		AddVirtualBridge,
		RemoveVirtualBridge,
		SetDefaultVirtualBridge,
		GetLicense,
		SetPassword,
		GetVMTemplates,
		AttachSR,
		DettachSR,
		Connect,
		Disconnect,
		Remove,
		Maintenance,
		CancelMaintenance,
		Add,
		ExecuteRemoteCmd
	}

	public static enum AlarmAction {
		acKnowledgeAlarm,
		cleanAlarm
	}

	public static enum HostMonitorNotificationType {
		Added,
		Removed,
		Failed,
		BackToAvail
	}

	/**
	 * Uses the default toString, so printed text equals the constant name. This differs from
	 * MachineStatus below, where ShuttingDown prints with a space.
	 */
	public static enum VMStatus {
		On,
		Off,
		Suspending,
		Suspended,
		Starting,
		Paused,
		ShuttingDown,
		Rebooting,
		Installing,
		Cloning,
		Uninstalling,
		Exporting,
		Importing,
		Uninstalled,
		Migrating,
		Unknown,
		ConvertingToTemplate,
		Moving,
		Updating,
		Disconnected
	}

	// Actions that can be taken with a VM
	public static enum VMAction {
		PowerOn,
		Suspend,
		Resume,
		Reboot,
		Shutdown,
		ForceReboot,
		ForceShutdown,
		UpdateVM,
		CloneVM,
		UninstallVM,
		ExportVM,
		LiveMigrateVM,
		ConvertToTemplate,
		ConvertToVM,
		ChangeCDMedia,
		AssignConsumer,
		ReassignConsumer,
		UnassignConsumer,
		Move,
		CancelInstalling,
		TakeVMSnapshot,
		DeleteVMSnapshot,
		RevertVMSnapshot,
		ExecuteRemoteCmd
	}

	public static enum XEUpdateVMAction {
		UpdateVM,
		UpdateVMConfig,
		SetVMAttribute,
		SetVMAttributes,
		AddVirtualCDDrive,
		RemoveVirtualCDDrive,
		AddVirtualDisk,
		RemoveVirtualDisk,
		ResizeVirtualDisk,
		AddVirtualNic,
		RemoveVirtualNic,
		ChangeCDMedia
	}

	// VMTemplate Types
	public static enum VMTemplateType {
		SystemTemplate,
		CustomTemplate,
		Snapshot,
		NotATemplate
	}

	public static enum PMAction {
		None,
		PowerOn,
		Reboot,
		Shutdown,
		ForceReboot,
		ForceShutdown,
		Provision,
		ReturnToInventory,
		CancelProvision
	}

	/**
	 * Besides MasterHostName and FileName, which RHStorageConfigParamTypes lacks, this holds all
	 * of that enum's names. The constants Integer and Boolean share names with java.lang types,
	 * and inside this enum an expression naming them resolves to the constant.
	 */
	public static enum PMParamTypes {
		MasterHostName,
		HostName,
		FileName,
		FilePath,
		UserName,
		Text,
		Integer,
		Boolean,
		URL,
		Password
	}

	public static enum AdapterControlFilter {
		Enabled,
		Disabled,
		All
	}

	public static enum AdapterConnectionStates {
		Connected, Disconnected, Unknown
	}

	/**
	 * Shares every PMAction name except ReturnToInventory.
	 * MachineAction.valueOf("ReturnToInventory") throws IllegalArgumentException, while the other
	 * PMAction names convert by name.
	 */
	public static enum MachineAction {
		None,
		PowerOn,
		Reboot,
		Shutdown,
		ForceReboot,
		ForceShutdown,
		Provision,
		Unprovision,
		CancelProvision,
		Suspend,
		Resume,
		Delete,
		ForceDelete
	}

    public static enum DataCenterAction {
        viewDataCenter
    }

	/**
	 * Every constant overrides toString, and all return the constant name except ShuttingDown,
	 * which returns Shutting down. Enum.valueOf matches name(), so
	 * valueOf(ShuttingDown.toString()) throws IllegalArgumentException.
	 */
	public static enum MachineStatus {
		/**
		 * A constant with a body is an anonymous subclass, so getClass() differs from
		 * MachineStatus.class. Use getDeclaringClass() when the enum type itself is needed.
		 */
		On {
			@Override
			public String toString() {
				return "On";
			}
		},
		Off {
			@Override
			public String toString() {
				return "Off";
			}
		},
		Starting {
			@Override
			public String toString() {
				return "Starting";
			}
		},
		ShuttingDown {
			@Override
			public String toString() {
				return "Shutting down";
			}
		},
		Rebooting {
			@Override
			public String toString() {
				return "Rebooting";
			}
		},
		Disconnected {
			@Override
			public String toString() {
				return "Disconnected";
			}
		},
		Unknown {
			@Override
			public String toString() {
				return "Unknown";
			}
		},
		Provisioning {
			@Override
			public String toString() {
				return "Provisioning";
			}
		}
	}

	/**
	 * toString returns the constant name for all three constants, so name() and toString() agree
	 * here. Provisioning also exists in MachineStatus, but the two are distinct types and ==
	 * between them does not compile.
	 */
	public static enum MachineProvisionStatus {
		Unprovisioned {
			@Override
			public String toString() {
				return "Unprovisioned";
			}
		},
		Provisioning {
			@Override
			public String toString() {
				return "Provisioning";
			}
		},
		Provisioned {
			@Override
			public String toString() {
				return "Provisioned";
			}
		}
	}

	// Actions that can be taken against Adapters
	public static enum AdapterAction {
		None,
		AddHost,
		AddHostByListening,
		StopAddHostByListening,
		DeleteHost,
		HostPowerOp,
		ProvisionHost,
		Register,
		AddAdapter,
		DisableAdapter,
		EnableAdapter,
		RemoveAdapter,
		UpdateAdapter
	}

	public static enum VMOMsgTopic {
		VMOEvents
	}

	public static enum VMOMsgPropertyKey {
		VMOEvent
	}

	/**
	 * Three Machine* constants override toString to print the matching PM* name.
	 * MachineStateChanged and PMStateChanged therefore print identical text, and
	 * valueOf(MachineStateChanged.toString()) yields PMStateChanged, so a receiver going by text
	 * cannot tell them apart.
	 */
	public static enum VMOMsgEvents {
		VMOConfigChanged,
		PMStateChanged, // PSA state change
		PMGroupChanged, // Machine group update
		PMNonBlockOpFinished, // Machine non-block operation finished
		VMOpEvent, // VM Operation Event
		PMOpEvent, // PM Operation Event
		VMOResourceGroupEvent, // Resource Group Create/Modify/Delete Event
		MachineStateChanged {
			@Override
			public String toString() {
				return "PMStateChanged";
			}
		}, // PSA state change
		MachineGroupChanged {
			@Override
			public String toString() {
				return "PMGroupChanged";
			}
		}, // Machine group update
		MachineNonBlockOpFinished {
			@Override
			public String toString() {
				return "PMNonBlockOpFinished";
			}
		}, // Machine non-block operation finished
		/**
		 * MachineOpEvent has no override and prints its own name. Only the three constants above
		 * print a PM* name.
		 */
		MachineOpEvent,                    // Machine Operation Event
		IpOpEvent,	                       // IP address Operation Event
		VMwareResPoolEvent                 // VMware resource pool update
	}

	//
	// Log Manager Types for VMO specific
	// logs.
	//
	public static enum LogMgrType {
		MAIN, HOST, VM, PM
	}

	// IPMI names
	public static enum IPMIHostProperties {
		USERNAME {
			@Override
			public String toString() {
				return "username";
			}
		},
		PASSWORD {
			@Override
			public String toString() {
				return "password";
			}
		},
		BMCIP {
			@Override
			public String toString() {
				return "BMCIP";
			}
		}
	}

	/**
	 * Printed names are capitalized words, for example INTEGER prints as Integer and DOUBLE as
	 * Double.
	 */
	public static enum IPMIPropertyType {
		STRING {
			@Override
			public String toString() {
				return "String";
			}
		},
		PASSWORD {
			@Override
			public String toString() {
				return "Password";
			}
		},
		INTEGER {
			@Override
			public String toString() {
				return "Integer";
			}
		},
		DOUBLE {
			@Override
			public String toString() {
				return "Double";
			}
		}
	}

	/**
	 * Each constant prints its name in lower case.
	 */
	public static enum IPMIToolName {
		OPENSOURCE {
			@Override
			public String toString() {
				return "opensource";
			}
		},
		DELL {
			@Override
			public String toString() {
				return "dell";
			}
		}
	}

	/**
	 * Each constant prints its name in lower case with the underscores kept, for example
	 * CHASSIS_POWER_OFF as chassis_power_off.
	 */
	public static enum IPMICmd {
		CHASSIS_POWER_STATUS {
			@Override
			public String toString() {
				return "chassis_power_status";
			}
		},
		CHASSIS_POWER_OFF {
			@Override
			public String toString() {
				return "chassis_power_off";
			}
		},
		CHASSIS_POWER_ON {
			@Override
			public String toString() {
				return "chassis_power_on";
			}
		},
		MC_INFO {
			@Override
			public String toString() {
				return "mc_info";
			}
		}
	}

	public static enum IPMICmdStatus {
		IPMI_OK,
		IPMI_FAIL
	}

	// ipmi settings host power status
	public static enum IPMIHostStatus {
		off,
		on
	};

	public static enum IPState {
		Unreserved {
			@Override
			public String toString() {
				return "Unreserved";
			}
		},
		Reserved {
			@Override
			public String toString() {
				return "Reserved";
			}
		}
	}

	public static enum IPSortType {
		IP_ADDR
	}

	// Type of ip operations
	public static enum IPOperationTypes {
		Reserve
	}

	public static enum IPOperationResult {
		Success,
		Failed
	}
	
	public static enum IPPoolSortType {
		IP_POOL_NAME, 
		ALLOCATED_IP, 
		AVAILABLE_IP, 
		VLAN_ID,
		SUBNETMASK, 
		GATEWAY, 
		GLOBAL_POOL
	};	
	
	public static enum IPPoolOperationType { create, modify, remove, reserveip, setGlobalPool };
	
	/**
	 * Prints short type words: TYPE_INTEGER as int, TYPE_FLOAT as float, TYPE_STRING as string and
	 * TYPE_BOOLEAN as boolean. Match such words against toString, since valueOf expects names like
	 * TYPE_INTEGER.
	 */
	public static enum ExternalResAttrType {
		TYPE_INTEGER {
			@Override
			public String toString() {
				return "int";
			}
		},
		TYPE_FLOAT {
			@Override
			public String toString() {
				return "float";
			}
		},
		TYPE_STRING {
			@Override
			public String toString() {
				return "string";
			}
		},
		TYPE_BOOLEAN {
			@Override
			public String toString() {
				return "boolean";
			}
		}
	}

	/**
	 * toString returns the constant name for all three constants, so these overrides leave the
	 * output unchanged.
	 */
	public static enum POST_INSTALL_USER_PASSWD_GENERATE_METHOD {
		WINDOWS_ADMINISTRATOR {
			@Override
			public String toString() {
				return "WINDOWS_ADMINISTRATOR";
			}
		},
		LINUX_ROOT {
			@Override
			public String toString() {
				return "LINUX_ROOT";
			}
		},
		CUSTOMIZE {
			@Override
			public String toString() {
				return "CUSTOMIZE";
			}
		}
	}

	// Storage repositories Constants
	public static enum StorageRepoState {
		OK {
			@Override
			public String toString() {
				return "OK";
			}
		},
		BROKEN {
			@Override
			public String toString() {
				return "Broken";
			}
		},
		INMAINTENANCE {
			@Override
			public String toString() {
				return "In Maintenance";
			}
		},
		DETACHED {
			@Override
            public String
            toString() {
            return "Detached";
			}
        }
        };

    /**
     * OK and DETACHED print the same text as in StorageRepoState. HOSTDOWN prints Host Down, and
     * UNKNOWN prints Unknown.
     */
    public static enum HostStorageRepoState {
        OK {
            @Override
            public String
            toString() {
            return "OK";
            }
        },
        HOSTDOWN{
            @Override
            public String
            toString() {
            return "Host Down";
            }
        },
        DETACHED {
            @Override
            public String
            toString() {
            return "Detached";
            }
        },
        UNKNOWN {
            @Override
            public String
            toString() {
            return "Unknown";
            }
        }
    }

	/**
	 * SHARED prints as Shared and LOCAL as Local.
	 */
	public static enum StorageRepoType {
		SHARED {
			@Override
            public String
            toString() {
            return "Shared";
			}
        },
		LOCAL {
			@Override
            public String
            toString() {
            return "Local";
			}
        };
    }

	/**
	 * Most constants print as a progress phrase such as Attaching SR. NULL_SR_OPERATION prints
	 * None, the same text that PMAction.None and MachineAction.None give by default.
	 */
	public static enum StorageRepoAction {
		ATTACH_SR {
			@Override
            public String
            toString() {
            return "Attaching SR";
			}
        },
		REPAIR_SR{
			@Override
            public String
            toString() {
            return "Repairing SR";
			}
        },
		MAINTAIN_SR_ENTER{
			@Override
            public String
            toString() {
            return "Entering SR Maintenance Mode";
			}
        },
		MAINTAIN_SR_EXIT{
			@Override
            public String
            toString() {
            return "Exiting SR Maintenance Mode";
			}
        },
		DETACH_SR {
			@Override
            public String
            toString() {
            return "Detaching SR";
			}
        },
		DELETE_SR{
			@Override
            public String
            toString() {
            return "Deleting SR";
			}
        },
		NULL_SR_OPERATION {
			@Override
            public String
            toString() {
            return "None";
			}
        },
		REFRESH_SR {
			@Override
            public String
            toString() {
            return "Refreshing SR";
			}
        }
        };

    /**
     * Paramter type for RHEL Storage Repo Configuration
     */
	public static enum RHStorageConfigParamTypes {
		HostName,
		FilePath,
		UserName,
		Text,
		Integer,
		Boolean,
		Password
	}

	public static enum StorageType {
		NFS,
		ISCSI,
		FC_SAN,
		UNKNOWN
	}

	// VM Operation Type
	public static enum VMOperationType {
		InstallVM,
		UninstallVM,
		ConvertVMToTemplate,
		UninstallTemplate,
		Export,
		Clone,
		PowerOn,
		Suspend,
		Resume,
		Reboot,
		Shutdown,
		ForceReboot,
		ForceShutdown,
		LiveMigrateVM,
		Move,
		RegisterVM,
		ResetVMPowerState,
		TakeVMSnapshot,
		DeleteVMSnapshot,
		RevertVMSnapshot,
		UpdateVM,
		Assign,
		SetACL,
		ForceUninstallVM
	}

	// Host Operation Type

	public static enum HostOperationType {
		AddHost,
		DisconnectHost,
		ReconnectHost,
		RemoveHost,
		RebootHost,
		ShutdownHost,
		DisableHost,
		EnableHost
	}

	// /////////////////////////////////////////////////////////////////////
	// Sort enums used for ManagementConsole Application
	// /////////////////////////////////////////////////////////////////////

	// VM Sort types
	public static enum VMSortType {
		NAME,
		HOST,
		STATUS,
		MEMSIZE,
		CPU_UTIL,
		MEM_UTIL,
		CONSUMER,
		CPUNUM,
		DESCRIPTION,
		OS
	}

	public static enum PhysicalHostSortType {
		NAME,
		STATUS,
		CPU_UTIL,
		MEM_UTIL,
		EXT_RES_ATTR
	}

	//Machine sort type
	public static enum MachineSortType {
		ID,
		NAME,
		STATUS,
		TEMPLATE,
		CONSUMER,
		CPUUTIL,
		MEMUTIL,
		ADAPTERID,
		ADAPTERTYPE
	}

	/**
	 * VIRTUAL and PHYSICAL also appear in ResourceGroupType. The enums are distinct types, so a
	 * value converts only by name, and HYPERVISOR has no match there.
	 */
	public static enum MachineType {
		VIRTUAL,
		PHYSICAL,
		HYPERVISOR
	};

	/**
	 * Declaration order puts Initiated first, so ordinal() and compareTo rank it before Success
	 * and Failed.
	 */
	public static enum VMOperationResult {
		Initiated,
		Success,
		Failed
	}

	public static enum VMOperationReason {
		Manual
	}
}
