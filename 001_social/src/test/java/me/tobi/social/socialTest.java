/*
 * Drives the Social plugin through the Server stub, with no player permissions, and checks both
 * its printed output and the config.yml it leaves behind. Each test builds command lines, hands
 * them to run, and compares the captured text, with config files prepared in the temporary plugins
 * folder.
 */
package me.tobi.social;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.stream.Stream;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class socialTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(Stream<String> lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Server.run points System.out at this stream, so chat messages, console replies and the
		// enable and disable lines all end up in the returned text.
		Server.run(plugins.getRoot(), lines, new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	private File config() {
		return new File(plugins.getRoot(), "Social/config.yml");
	}

	private File edited(String ip) throws Exception {
		// The file gets a unique name in the temporary root, so it can later be renamed onto
		// config.yml.
		return Files.writeString(plugins.newFile().toPath(), "Config:\n  ip: '" + ip + "'\n").toFile();
	}

	@Test
	public void enableWritesMissingDefaultsAndKeepsEdits() throws Exception {
		config().getParentFile().mkdirs();
		edited("&cEigener").renameTo(config());
		assertEquals("[Social] Plugin erfolgreich aktiviert!\n§cEigener\n[Social] Plugin erfolgreich deaktiviert!\n", run(Stream.of("/teamspeak")));
		assertThat(Files.readString(config().toPath()), containsString("ip: '&cEigener'\n  skype: '&9Unser Skype: &eServerTeam'"));
	}

	@Test
	public void commandsSendConfiguredMessages() throws Exception {
		assertThat(run(Stream.of("/teamspeak", "skype", "/YouTube", "/social")), containsString("§9Unser TeamSpeak: §ets.example.org\n§9Unser Skype: §eServerTeam\n§9Unser YouTube-Kanal: §eyoutube.com/ServerTeam\n§9Schreibe /help social\n"));
	}

	@Test
	public void reloadUsesConfigEditedWhileRunning() throws Exception {
		File edited = edited("&cNeu");
		// peek renames the edited file onto config.yml as the first line is consumed, after
		// onEnable has already loaded the defaults. Later renames find no source and do nothing,
		// so the first /teamspeak still shows the cached host and only the reload picks up the
		// edit.
		assertThat(run(Stream.of("/teamspeak", "/social reload", "/teamspeak").peek(line -> edited.renameTo(config()))), containsString("§ets.example.org\n§aConfig erfolgreich reloadet!\n§cNeu\n"));
	}

	@Test
	public void wrongArgumentsGetUsage() throws Exception {
		assertThat(run(Stream.of("/teamspeak x", "/social foo")), containsString("/teamspeak\n/social [reload]\n"));
	}
}
