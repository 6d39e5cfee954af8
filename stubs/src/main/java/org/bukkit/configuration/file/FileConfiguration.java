// Stand-in for the Bukkit API: config.yml, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values, defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream bundled) {
		this.file = file;
		// Read and parse failures throw here, unlike Bukkit's loadConfiguration, which logs them
		// and still returns a configuration.
		try (InputStream in = file.exists() ? new FileInputStream(file) : null; bundled) {
			values = read(in);
			defaults = read(bundled);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public String getString(String path) {
		Object value = find(values, path);
		if (value == null) {
			value = find(defaults, path);
		}
		return value == null ? null : value.toString();
	}

	/**
	 * Writes to the file given to the constructor, whereas Bukkit's save takes the file as an
	 * argument.
	 */
	public void save() {
		if (copyDefaults) {
			merge(values, defaults);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		from.forEach((key, value) -> {
			if (into.get(key) instanceof Map && value instanceof Map) {
				merge((Map<String, Object>) into.get(key), (Map<String, Object>) value);
			} else {
				into.putIfAbsent(key, value);
			}
		});
	}
}
