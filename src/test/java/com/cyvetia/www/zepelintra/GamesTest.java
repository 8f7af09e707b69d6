/*
 * Tests the three games through their UI. fromHome opens each game the way a user does and checks
 * the started intent. checkRoll ties each die's value to its picture and the sum to its message.
 * The toss and draw tests repeat clicks many times, so randomness has to show both coin sides, all
 * sixteen sums and many cards. checkInfoShareAndHome runs the info dialog, both share branches and
 * the home button for each game. next() consumes the started-activity queue, so each click's
 * intent has to be read before the next click.
 */
package com.cyvetia.www.zepelintra;

import static com.cyvetia.www.zepelintra.AppTestSupport.follow;
import static com.cyvetia.www.zepelintra.AppTestSupport.installWhatsApp;
import static com.cyvetia.www.zepelintra.AppTestSupport.next;
import static com.cyvetia.www.zepelintra.AppTestSupport.open;
import static com.cyvetia.www.zepelintra.AppTestSupport.picture;
import static com.cyvetia.www.zepelintra.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.animation.RotateAnimation;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * Indexed by value minus one: a die showing 4 must show DICE[3], R.drawable.dice_4.
     */
    private static final int[] DICE = {R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3, R.drawable.dice_4,
            R.drawable.dice_5, R.drawable.dice_6};

    @Before
    public void knowTheSounds() {
        // Gives every media source a duration, so the sound players the games create during setup
        // and on each roll can load.
        AppTestSupport.knowTheSounds();
    }

    /** Opens a game as a user does: a Home button's dialog, then its second row. */
    private static <T extends Activity> T fromHome(int homeButton, Class<T> game) {
        HomeActivity home = open(HomeActivity.class);
        // These tests pair b_cards_home with dice, b_dice_roller_home with the coin and
        // b_buttons_sympathies_home with the card game; follow() fails if the started intent names
        // another class.
        home.findViewById(homeButton).performClick();
        home.dialog.findViewById(R.id.ll_row_two).performClick();
        return follow(home, game);
    }

    /** Checks the sum message against the three values shown, and each die's picture against its value. */
    private static int checkRoll(DicesRollerActivity dice) {
        int sum = 0;
        // The values sit in tv_dice_2 to tv_dice_4 but the pictures in iv_dice_1 to iv_dice_3, so
        // values[i] pairs with pictures[i] one id apart; tv_dice_1 holds the sum message.
        int[] values = {R.id.tv_dice_2, R.id.tv_dice_3, R.id.tv_dice_4};
        int[] pictures = {R.id.iv_dice_1, R.id.iv_dice_2, R.id.iv_dice_3};
        for (int i = 0; i < 3; i++) {
            int value = Integer.parseInt(text(dice, values[i]));
            assertEquals(DICE[value - 1], picture(dice.findViewById(pictures[i])));
            sum += value;
        }
        Resources res = dice.getResources();
        // The message is looked up by name, for example dice 2, 5 and 6 give sum 13 and string
        // dice_sum_13; a missing name gives identifier 0 and getString throws, failing the test.
        assertEquals(res.getString(res.getIdentifier("dice_sum_" + sum, "string", dice.getPackageName())),
                text(dice, R.id.tv_dice_1));
        return sum;
    }

    @Test
    public void diceRollShowsThreeDiceTheirSumsMessageAnimationAndSound() {
        DicesRollerActivity dice = fromHome(R.id.b_cards_home, DicesRollerActivity.class);
        dice.findViewById(R.id.ll_roll_dice).performClick();
        checkRoll(dice);
        assertNotNull(dice.dice1Image.getAnimation());
        assertNotNull(dice.dice3Image.getAnimation());
        assertTrue(dice.player.isPlaying());
    }

    @Test
    public void everySumFromThreeToEighteenGetsItsOwnMessage() {
        DicesRollerActivity dice = open(DicesRollerActivity.class);
        Set<Integer> sums = new HashSet<>();
        // Sums 3 and 18 each need one exact roll, chance 1/216; the chance that 3000 rolls miss
        // one of them is about (215/216)^3000, roughly 9e-7, so the count of 16 is reached in
        // practice.
        for (int roll = 0; roll < 3000; roll++) {
            dice.findViewById(R.id.ll_roll_dice).performClick();
            sums.add(checkRoll(dice));
        }
        assertEquals(16, sums.size());
    }

    @Test
    public void coinTossSpinsAndShowsASideWithItsTextAndSound() {
        CoinTossOrTailsActivity coin = fromHome(R.id.b_dice_roller_home, CoinTossOrTailsActivity.class);
        Set<String> sides = new HashSet<>();
        // If both sides are equally likely, 100 tosses show only one side with chance 2 × 0.5^100;
        // each toss also checks that the picture matches the text.
        for (int toss = 0; toss < 100; toss++) {
            coin.findViewById(R.id.ll_toss_coin).performClick();
            String side = text(coin.resultText);
            assertEquals(side.equals(coin.getString(R.string.coin_heads)) ? R.drawable.coin_heads : R.drawable.coin_tails,
                    picture(coin.coinImage));
            sides.add(side);
        }
        assertEquals(2, sides.size());
        assertTrue(coin.coinImage.getAnimation() instanceof RotateAnimation);
        assertTrue(coin.player.isPlaying());
    }

    @Test
    public void cardTapDrawsACardThenTheClosingCardThenANewDraw() {
        CardOneActivity card = fromHome(R.id.b_buttons_sympathies_home, CardOneActivity.class);
        Resources res = card.getResources();
        Set<Integer> drawn = new HashSet<>();
        for (int draw = 0; draw < 300; draw++) {
            // Taps alternate: the first draws a card, whose picture's resource name must also name
            // its text string, and the second shows the closing card.
            card.findViewById(R.id.ll_info_card).performClick();
            String name = res.getResourceEntryName(picture(card.cardImage));
            assertTrue(name, name.startsWith("card_") && !name.equals("card_closing"));
            assertEquals(res.getString(res.getIdentifier(name, "string", card.getPackageName())), text(card.cardText));
            drawn.add(picture(card.cardImage));
            assertTrue(card.player.isPlaying());

            card.findViewById(R.id.ll_info_card).performClick();
            assertEquals(R.drawable.card_closing, picture(card.cardImage));
            assertEquals(card.getString(R.string.card_closing), text(card.cardText));
        }
        // Only a lower bound on distinct cards seen over 300 draws.
        assertTrue(drawn.size() > 40);
    }

    /** The info dialog with its close icon and link row, the share branch, and the way home. */
    private static void checkInfoShareAndHome(Activity game, Dialog dialog, int homeId, int logo, int title,
                                              int about, int share, boolean closesOnHome) {
        // The dialog is opened twice so that each close control, aqua and then liens1, must
        // dismiss it on its own.
        for (int close : new int[]{R.id.aqua, R.id.liens1}) {
            game.findViewById(R.id.iv_right_button).performClick();
            assertTrue(dialog.isShowing());
            assertEquals(logo, picture(dialog.findViewById(R.id.logoav)));
            assertEquals(game.getString(title), text(dialog.findViewById(R.id.txt1)));
            assertEquals(game.getString(about), text(dialog.findViewById(R.id.txt2)));
            dialog.findViewById(close).performClick();
            assertFalse(dialog.isShowing());
        }

        game.findViewById(R.id.iv_info_button).performClick();
        // With no WhatsApp installed, the click starts a chooser whose wrapped send intent carries
        // the game's share string as subject and share_app as text.
        Intent chooser = next(game);
        assertEquals(game.getString(R.string.share_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(game.getString(share), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(game.getString(R.string.share_app), send.getStringExtra(Intent.EXTRA_TEXT));
        // Once the package exists in the shadow package manager, the same click targets
        // com.whatsapp directly and puts the game's share string in the text.
        installWhatsApp();
        game.findViewById(R.id.iv_info_button).performClick();
        send = next(game);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(game.getString(share), send.getStringExtra(Intent.EXTRA_TEXT));

        game.findViewById(homeId).performClick();
        assertEquals(HomeActivity.class.getName(), next(game).getComponent().getClassName());
        // The dice screen stays open when going home; the coin and card screens finish.
        assertEquals(closesOnHome, game.isFinishing());
    }

    @Test
    public void diceInfoShareAndHome() {
        DicesRollerActivity dice = open(DicesRollerActivity.class);
        checkInfoShareAndHome(dice, dice.dialog, R.id.back_button, R.drawable.dice_3, R.string.info_dice_title,
                R.string.info_dice_text, R.string.share_dice, false);
    }

    @Test
    public void coinInfoShareAndHome() {
        CoinTossOrTailsActivity coin = open(CoinTossOrTailsActivity.class);
        checkInfoShareAndHome(coin, coin.dialog, R.id.back_button, R.drawable.coin_heads, R.string.info_game_title,
                R.string.info_game_text, R.string.share_game, true);
    }

    @Test
    public void cardInfoShareAndHome() {
        CardOneActivity card = open(CardOneActivity.class);
        // The card game is checked against the coin's logo and texts.
        checkInfoShareAndHome(card, card.dialog, R.id.iv_back_button, R.drawable.coin_heads, R.string.info_game_title,
                R.string.info_game_text, R.string.share_game, true);
    }
}
