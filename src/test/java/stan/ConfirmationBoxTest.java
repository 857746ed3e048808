/*
 * Tests the confirmation dialog on the JavaFX thread. show queues the dialog call, then a second
 * task that acts on the open stage, and reads the result from a future with a ten-second limit.
 * The tests expect 0 for the first button, 1 for the second and -1 when the window is closed
 * without a button.
 */
package stan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.stage.Stage;
import javafx.stage.Window;
import javafx.stage.WindowEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfirmationBoxTest {

    @BeforeAll
    static void startJavaFX() {
        // Platform.startup may run only once per JVM, which @BeforeAll ensures for this class.
        Platform.startup(() -> {});
        // Keep JavaFX running when a dialog, its only window, closes.
        Platform.setImplicitExit(false);
    }

    /** Opens the dialog on the JavaFX thread, hands its stage to action once shown, returns the result. **/
    private static int show(Consumer<Stage> action) throws Exception {
        CompletableFuture<Integer> result = new CompletableFuture<>();
        Platform.runLater(() -> result.complete(
                ConfirmationBox.showConfirmationBox("Save", "Discard", "Unsaved file", "Save before closing?")));
        // Taking window 0 relies on the dialog being the only open window.
        Platform.runLater(() -> action.accept((Stage) Window.getWindows().get(0)));
        return result.get(10, TimeUnit.SECONDS);
    }

    private static Button button(Stage stage, int index) {
        // The index follows the order lookupAll returns, so 0 is the first button found in the
        // scene graph.
        return (Button) stage.getScene().getRoot().lookupAll(".button").toArray()[index];
    }

    @Test
    void showsGivenTextsAndFirstButtonReturnsZero() throws Exception {
        List<String> shown = new ArrayList<>();
        assertEquals(0, show(stage -> {
            shown.add(stage.getTitle());
            shown.add(((Label) stage.getScene().getRoot().lookup(".label")).getText());
            shown.add(button(stage, 0).getText());
            shown.add(button(stage, 1).getText());
            button(stage, 0).fire();
        }));
        assertEquals(List.of("Unsaved file", "Save before closing?", "Save", "Discard"), shown);
    }

    @Test
    void secondButtonReturnsOneThenClosingWithoutButtonReturnsMinusOne() throws Exception {
        assertEquals(1, show(stage -> button(stage, 1).fire()));
        // The first dialog has closed by the time its result returns, so window 0 is the new one.
        assertEquals(-1, show(stage -> stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST))));
    }
}
