package stan;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.stage.Stage;

/**
 * Example caller: shows a ConfirmationBox with the four command-line texts, in the order
 * button 0, button 1, title, message, prints the returned number and exits.
 */
public class ConfirmationBoxExample extends Application {

    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage primaryStage) {
        String[] texts = getParameters().getRaw().toArray(new String[0]);
        int answer = ConfirmationBox.showConfirmationBox(texts[0], texts[1], texts[2], texts[3]);
        System.out.println("Answer: " + answer);
        Platform.exit();
    }
}
