package me.tobi.social;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class socialTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.run(plugins.getRoot(), Stream.of(lines).peek(line -> edit(line)));
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	// While the server runs, the owner edits the teamspeak message before each reload.
	private void edit(String line) {
		try {
			if (line.endsWith("reload")) Files.writeString(config(), "Config:\n  ip: '&cNeu'\n");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private Path config() {
		return plugins.getRoot().toPath().resolve("Social/config.yml");
	}

	@Test
	public void enableFillsMissingDefaultsAndKeepsEdits() throws Exception {
		Files.createDirectories(config().getParent());
		Files.writeString(config(), "Config:\n  ip: '&cEigener'\n");
		assertEquals("[Social] Plugin erfolgreich aktiviert!\n§cEigener\n[Social] Plugin erfolgreich deaktiviert!\n", run("/teamspeak"));
		assertThat(Files.readString(config()), containsString("ip: '&cEigener'\n  skype: '&9Unser Skype: &eServerTeam'"));
	}

	@Test
	public void commandsSendConfiguredMessages() throws Exception {
		assertThat(run("/teamspeak", "skype", "/YouTube", "/social"), containsString("§9Unser TeamSpeak: §ets.example.org\n§9Unser Skype: §eServerTeam\n§9Unser YouTube-Kanal: §eyoutube.com/ServerTeam\n§9Schreibe /help social\n"));
	}

	@Test
	public void reloadUsesEditedConfig() throws Exception {
		assertThat(run("/social reload", "/teamspeak"), containsString("§aConfig erfolgreich reloadet!\n§cNeu\n"));
	}

	@Test
	public void wrongArgumentsGetUsage() throws Exception {
		assertThat(run("/teamspeak x", "/social foo"), containsString("/teamspeak\n/social [reload]\n"));
	}
}
