package app.cards.navigation;

import com.priletia.app.accounts.cards.overview.fragment.CardsOverviewFragment;

/**
 * InjectableFragment casts j() to this type to hand it the fragment to inject.
 */
public interface CardsOverviewInjector {
    void N0(CardsOverviewFragment cardsOverviewFragment);
}
