/*
 * Runs the Social plugin through the Server stub with chosen player permissions and checks the
 * sounds, rocket launches and messages it prints, plus the config.yml it writes. The stubs print
 * each sound as '* sound', each spawn as '* rocket launched' and each firework meta as its power
 * and effect calls in order, so the assertions also pin the order in which the plugin builds each
 * rocket.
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

	private String run(Stream<String> lines, String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The extra strings become the permissions of the single player that sends every '/' line;
		// console lines are unaffected.
		Server.run(plugins.getRoot(), lines, new PrintStream(out, true, "UTF-8"), permissions);
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaults() throws Exception {
		assertEquals("[Social] Plugin erfolgreich aktiviert!\n[Social] Plugin erfolgreich deaktiviert!\n", run(Stream.empty()));
		assertThat(Files.readString(plugins.getRoot().toPath().resolve("Social/config.yml")), containsString("noperm: '&cDazu hast du keine Rechte!'"));
	}

	@Test
	public void permittedCommandsPlaySoundLaunchRocketAndSendMessage() throws Exception {
		String out = run(Stream.of("/teamspeak", "/skype", "/youtube", "/twitter"), "social.teamspeak", "social.skype", "social.youtube", "social.twitter");
		assertThat(out, containsString("VILLAGER_YES\n* rocket launched\n* rocket power 1: AQUA flicker trail fade LIME BALL\n§9Unser TeamSpeak"));
		assertThat(out, containsString("COW_IDLE\n* rocket launched\n* rocket power 1: BLUE flicker trail fade WHITE CREEPER\n§9Unser Skype"));
		// For /youtube and /twitter the message comes before the sound and rocket, the reverse of
		// /teamspeak and /skype.
		assertThat(out, containsString("ServerTeam\n* sound CAT_MEOW\n* rocket launched\n* rocket power 1: RED flicker trail fade SILVER BALL_LARGE"));
		assertThat(out, containsString("@ServerTeam\n* sound VILLAGER_YES\n* rocket launched\n* rocket power 1: BLUE flicker trail fade GRAY STAR"));
	}

	@Test
	public void deniedWrongOrConsoleCommandsLaunchNoRocket() throws Exception {
		String denied = "§cDazu hast du keine Rechte!\n* sound VILLAGER_NO\n";
		// One contiguous expectation: five denials with no rocket line between them, then usage
		// for '/skype x', showing that the argument check comes before the permission check there,
		// then the console refusal for 'social'.
		assertThat(run(Stream.of("/teamspeak", "/skype", "/youtube", "/twitter", "/social", "/skype x", "social")), containsString("aktiviert!\n" + denied.repeat(5) + "/skype\n§cNur Spieler können das!\n[Social]"));
	}

	@Test
	public void socialReloadsConfigEditedWhileRunning() throws Exception {
		File edited = Files.writeString(plugins.newFile().toPath(), "Config:\n  ts: '&cNeu'\n").toFile();
		File config = new File(plugins.getRoot(), "Social/config.yml");
		String out = run(Stream.of("/social", "/teamspeak").peek(line -> edited.renameTo(config)), "social.reload", "social.teamspeak");
		assertThat(out, containsString("§aConfig erfolgreich reloadet!\n* sound VILLAGER_YES\n* rocket launched\n* rocket power 1: OLIVE flicker trail fade TEAL STAR\n"));
		assertThat(out, containsString("§cNeu\n"));
	}
}
