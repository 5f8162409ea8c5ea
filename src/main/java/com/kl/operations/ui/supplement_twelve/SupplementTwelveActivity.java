package com.kl.operations.ui.supplement_twelve;

import com.kl.operations.ui.supplement_six.SupplementSixActivity;

/**
 * Restocks a 12-slot cabinet: the same two steps as a 6-slot one, over its twelve slots.
 */
public class SupplementTwelveActivity extends SupplementSixActivity {
}
