package app.cards.navigation;

import com.priletia.app.accounts.cards.overview.fragment.CardsOverviewFragment;

/**
 * InjectableFragment casts generatedComponent() to this type to hand it the fragment to inject.
 */
public interface CardsOverviewInjector {
    void injectCardsOverviewFragment(CardsOverviewFragment cardsOverviewFragment);
}
