/*
 * Runs the plug-in end to end. Each test builds a Server that loads the compiled plug-in with an
 * empty temporary plugins folder, feeds it console lines such as "alice sethome base" and compares
 * all that was printed. Players appear when first named, standing at world 0 64 0. The "tp" and
 * "where" lines move them and print their position, so homes can be checked by place.
 */
package me.velrovan.simplehomes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Server;

// Console lines run through the plug-in as the stand-in server loads and enables it.
public class SimpleHomesTest {

    /**
     * Each test gets its own root, so the SimpleHomes data folder under it starts empty.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * This collects player messages, console replies and "where" and "tab" output alike.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        server = new Server(new PrintStream(out, true, UTF_8));
        // Loads from target/classes, so the plug-in must be compiled, with plugin.yml and its
        // resources, before these tests run.
        server.load(new File("target/classes"), plugins.getRoot());
    }

    private String run(String... lines) {
        // Clearing first makes the result hold only the output of these lines.
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return out.toString(UTF_8);
    }

    @Test
    public void sethomeOnAFreshFolderAnswersAndKeepsTheBundledMessages() throws Exception {
        assertEquals("[alice] §aHome created.\n", run("alice sethome base"));
        String lang = Files.readString(new File(plugins.getRoot(), "SimpleHomes/Lang.yml").toPath());
        // The new home, at the default spawn of world 0 64 0, is expected in Lang.yml alongside
        // the message sections.
        assertTrue(lang, lang.contains("Language:") && lang.contains("Usages:") && lang.contains("base: world;0.0;64.0;0.0"));
    }

    @Test
    public void homeTeleportsToWhereTheHomeWasSet() {
        // The last tp moves alice away, so "where" can only show world_nether if /home moved her
        // back.
        run("alice tp world_nether 10 70 -5", "alice sethome base", "alice tp world 0 64 0");
        assertEquals("[alice] §aTeleported home.\nworld_nether 10.0 70.0 -5.0\n", run("alice home base", "alice where"));
    }

    @Test
    public void delhomeRemovesTheHome() {
        run("alice sethome base");
        assertEquals("[alice] §aHome deleted.\n[alice] §cThat home does not exist.\n", run("alice delhome base", "alice home base"));
    }

    @Test
    public void tabOffersOnlyTheOwnHomesStartingWithWhatIsTyped() {
        run("alice sethome base", "alice sethome bar", "alice sethome mine", "bob sethome bob");
        // "delhome " ends in a space, so split with -1 gives one empty argument, which matches all
        // three of alice's homes. "home base " gives two arguments, so nothing is offered. The
        // console is not a Player, so it gets an empty list. Bob's home never appears for alice.
        assertEquals("[base, bar]\n[base, bar, mine]\n[]\n[]\n",
                run("alice tab home b", "alice tab delhome ", "alice tab home base ", "console tab home "));
    }

    @Test
    public void homesAndMessagesSurviveARestart() throws Exception {
        run("alice tp world_the_end 1 2 3", "alice sethome base");
        // Runs onDisable, then start() builds a new Server over the same temporary root, so the
        // home must come back from disk.
        server.stop();
        start();
        assertEquals("[alice] §aTeleported home.\nworld_the_end 1.0 2.0 3.0\n", run("alice home base", "alice where"));
    }

    @Test
    public void errorsAnswerWithTheirMessages() {
        run("alice sethome base");
        assertEquals("[alice] §cThat home already exists.\n", run("alice sethome base"));
        // A name with a dot is refused by all three commands with the same message.
        assertEquals("[alice] §cA home name cannot have dots.\n".repeat(3), run("alice sethome a.b", "alice home a.b", "alice delhome a.b"));
        assertEquals("[alice] §cThat home does not exist.\n", run("alice delhome none"));
        assertEquals("[alice] §eUsage: /sethome <name>\n[alice] §eUsage: /home <name>\n[alice] §eUsage: /delhome <name>\n",
                run("alice sethome", "alice home a b", "alice delhome"));
        // The console gets no reply at all, because any message sent to it would print a
        // "[console]" line.
        assertEquals("", run("console sethome x", "console home base", "console delhome base"));
    }

}
