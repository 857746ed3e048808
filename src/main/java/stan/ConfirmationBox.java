package stan;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

public class ConfirmationBox {

    /**
     * Static and shared across calls, so these hold one open dialog at a time.
     */
    private static int returnValue;
    private static Stage stage;

    /**
     * Show two button dialog with single line of message, return index of clicked button. 0 and 1 are the
     * returns of clicking on the Button 0 and Button 1 text. -1 is returned when the window is closed
     * without clicking either button.
     * @param button0Text text on button with return 0
     * @param button1Text text on button with return 1
     * @param titleText dialog window title
     * @param messageText single line of text presented
     * @return -1 if closed without a button, 0 or 1 for which button was clicked
     */
    public static int showConfirmationBox(String button0Text, String button1Text, String titleText, String messageText) {

        // Reset on every call because the field is static and would otherwise keep the previous
        // dialog's click when the window is closed.
        returnValue = -1;                                 //returned when the window is closed without buttons

        stage = new Stage();
        stage.setTitle(titleText);                      //let caller set title of dialog
        // Blocks input to the application's other windows while this dialog is open.
        stage.initModality(Modality.APPLICATION_MODAL);
        stage.setResizable(false);

        /** Top row with message text **/
        Label message = new Label(messageText);

        /** Middle row with buttons, each with an event **/
        Button b0 = new Button(button0Text);
        b0.setOnAction(event -> button0Clicked());
        Button b1 = new Button(button1Text);
        b1.setOnAction(event -> button1Clicked());

        /** Boilerplate layout structure **/
        HBox messageRow = new HBox(10);
        messageRow.setPadding(new Insets(5));
        messageRow.setAlignment(Pos.CENTER);
        messageRow.getChildren().add(message);

        HBox optionsRow = new HBox(10);
        optionsRow.setPadding(new Insets(5));
        optionsRow.setAlignment(Pos.CENTER);
        optionsRow.getChildren().addAll(b0, b1);

        VBox pane = new VBox();
        pane.setPadding(new Insets(5));
        pane.setAlignment(Pos.CENTER);
        pane.getChildren().addAll(messageRow, optionsRow);

        /** Show dialog and return **/
        stage.setScene(new Scene(pane));
        // showAndWait blocks until the stage closes, so returnValue is read only after a button
        // handler or the window's close has run. It must be called on the JavaFX application
        // thread.
        stage.showAndWait();
        return returnValue;
    }

    /** Button0 pressed returns 0. **/
    private static void button0Clicked() {
        returnValue = 0;
        // The value is set before close, because closing ends showAndWait in the caller.
        stage.close();
    }

    /** Button1 pressed returns 1. **/
    private static void button1Clicked() {
        returnValue = 1;
        stage.close();
    }
}
