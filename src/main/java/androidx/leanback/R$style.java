/*
 * Holds the int identifiers for the Leanback library's text-appearance, theme and widget style
 * resources, one public static final constant per style. Callers pass these values to Android APIs
 * that take a style resource ID, such as applying a theme or a text appearance. The constants fall
 * into three families by prefix: TextAppearance, Theme and Widget. Nothing is computed at runtime
 * and there is no shared mutable state, so no call order applies.
 */
package androidx.leanback;

/**
 * Declared final so it cannot be subclassed. Each field is a compile-time constant, so Java
 * inlines its value into any class that reads it; a changed value here reaches a caller only when
 * that caller is recompiled.
 */
public final class R$style {
    /**
     * The TextAppearance family takes the 24 consecutive values 2132083287 through 2132083310. Its
     * members are styles meant for text attributes rather than for whole widgets.
     */
    public static final int TextAppearance_Leanback = 2132083287;
    /**
     * Declared second but holding the highest value in its family (2132083310, one past
     * TextAppearance_Leanback_Title at 2132083309). The values do not follow declaration order, so
     * no code should rely on comparing or stepping through them in the order they are written.
     */
    public static final int TextAppearance_LeanbackBase = 2132083310;
    /**
     * Names with further underscore-separated segments name narrower styles under the
     * TextAppearance_Leanback prefix, here for the details screen's action button text.
     */
    public static final int TextAppearance_Leanback_DetailsActionButton = 2132083288;
    public static final int TextAppearance_Leanback_DetailsDescriptionBody = 2132083289;
    public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 2132083290;
    public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 2132083291;
    public static final int TextAppearance_Leanback_ErrorMessage = 2132083292;
    public static final int TextAppearance_Leanback_Header = 2132083293;
    public static final int TextAppearance_Leanback_Header_Section = 2132083294;
    public static final int TextAppearance_Leanback_ImageCardView = 2132083295;
    public static final int TextAppearance_Leanback_ImageCardView_Content = 2132083296;
    public static final int TextAppearance_Leanback_ImageCardView_Title = 2132083297;
    public static final int TextAppearance_Leanback_PlaybackControlLabel = 2132083298;
    public static final int TextAppearance_Leanback_PlaybackControlsTime = 2132083299;
    public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 2132083300;
    public static final int TextAppearance_Leanback_PlaybackMediaItemName = 2132083301;
    public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 2132083302;
    public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 2132083303;
    /**
     * Row_Header and Row_Header_Description sit next to each other here (2132083304 and
     * 2132083305), matching the Widget_Leanback_Row_Header styles further down that share the same
     * suffixes.
     */
    public static final int TextAppearance_Leanback_Row_Header = 2132083304;
    public static final int TextAppearance_Leanback_Row_Header_Description = 2132083305;
    public static final int TextAppearance_Leanback_Row_HoverCardDescription = 2132083306;
    public static final int TextAppearance_Leanback_Row_HoverCardTitle = 2132083307;
    public static final int TextAppearance_Leanback_SearchTextEdit = 2132083308;
    public static final int TextAppearance_Leanback_Title = 2132083309;
    /**
     * The Theme_AppCompat_Leanback family has 11 members spanning 2132083354 to 2132083364. Each
     * name here has a matching Theme_Leanback name further down with the same suffix, so code that
     * chooses between the two families can swap the prefix and keep the suffix.
     */
    public static final int Theme_AppCompat_Leanback = 2132083354;
    public static final int Theme_AppCompat_LeanbackBase = 2132083364;
    public static final int Theme_AppCompat_Leanback_Browse = 2132083355;
    public static final int Theme_AppCompat_Leanback_Details = 2132083356;
    /**
     * A separate details theme ID for the NoSharedElementTransition variant, so a caller picks one
     * of the two details IDs rather than toggling a flag.
     */
    public static final int Theme_AppCompat_Leanback_Details_NoSharedElementTransition = 2132083357;
    public static final int Theme_AppCompat_Leanback_GuidedStep = 2132083358;
    public static final int Theme_AppCompat_Leanback_GuidedStepBase = 2132083361;
    /**
     * GuidedStep has four IDs in this family: GuidedStep, GuidedStepBase, GuidedStep_Half and
     * GuidedStep_HalfBase. The two Base IDs are distinct values (2132083361 and 2132083360) and
     * must not be swapped with their non-Base partners.
     */
    public static final int Theme_AppCompat_Leanback_GuidedStep_Half = 2132083359;
    public static final int Theme_AppCompat_Leanback_GuidedStep_HalfBase = 2132083360;
    public static final int Theme_AppCompat_Leanback_Onboarding = 2132083362;
    public static final int Theme_AppCompat_Leanback_VerticalGrid = 2132083363;
    /**
     * The Theme_Leanback family has 11 members spanning 2132083381 to 2132083391. Each value is
     * exactly 27 above its Theme_AppCompat_Leanback counterpart, for example 2132083354 + 27 =
     * 2132083381 and 2132083364 + 27 = 2132083391. This is only an observation about the current
     * numbers and must not be computed on; always use the named constant.
     */
    public static final int Theme_Leanback = 2132083381;
    public static final int Theme_LeanbackBase = 2132083391;
    public static final int Theme_Leanback_Browse = 2132083382;
    public static final int Theme_Leanback_Details = 2132083383;
    public static final int Theme_Leanback_Details_NoSharedElementTransition = 2132083384;
    public static final int Theme_Leanback_GuidedStep = 2132083385;
    public static final int Theme_Leanback_GuidedStepBase = 2132083388;
    public static final int Theme_Leanback_GuidedStep_Half = 2132083386;
    public static final int Theme_Leanback_GuidedStep_HalfBase = 2132083387;
    public static final int Theme_Leanback_Onboarding = 2132083389;
    public static final int Theme_Leanback_VerticalGrid = 2132083390;
    /**
     * The Widget family is the largest, 80 constants covering 2132083595 through 2132083674. Its
     * entries name the styles for individual Leanback views such as cards, rows, headers, guided
     * actions, onboarding pages, pickers and playback controls.
     */
    public static final int Widget_Leanback = 2132083595;
    /**
     * As in the other families, the Base entry has the top value of the range (2132083674) even
     * though it is declared second.
     */
    public static final int Widget_LeanbackBase = 2132083674;
    public static final int Widget_Leanback_BaseCardViewStyle = 2132083596;
    public static final int Widget_Leanback_DetailsActionButtonStyle = 2132083597;
    /**
     * The action button has both a style and a separate Base style ID, as does the onboarding
     * start button further down.
     */
    public static final int Widget_Leanback_DetailsActionButtonStyleBase = 2132083598;
    public static final int Widget_Leanback_DetailsDescriptionBodyStyle = 2132083599;
    public static final int Widget_Leanback_DetailsDescriptionSubtitleStyle = 2132083600;
    public static final int Widget_Leanback_DetailsDescriptionTitleStyle = 2132083601;
    public static final int Widget_Leanback_ErrorMessageStyle = 2132083602;
    /**
     * GridItems and Headers, like Rows further down, each pair a general style with a
     * _VerticalGridView style. Code styling one of these lists needs the specific ID, not just the
     * general one.
     */
    public static final int Widget_Leanback_GridItems = 2132083603;
    public static final int Widget_Leanback_GridItems_VerticalGridView = 2132083604;
    public static final int Widget_Leanback_GuidanceBreadcrumbStyle = 2132083605;
    public static final int Widget_Leanback_GuidanceContainerStyle = 2132083606;
    public static final int Widget_Leanback_GuidanceDescriptionStyle = 2132083607;
    public static final int Widget_Leanback_GuidanceIconStyle = 2132083608;
    public static final int Widget_Leanback_GuidanceTitleStyle = 2132083609;
    /**
     * The GuidedActionItem styles cover the separate parts of one guided action row: checkmark,
     * chevron, container, content, description, icon and title.
     */
    public static final int Widget_Leanback_GuidedActionItemCheckmarkStyle = 2132083610;
    public static final int Widget_Leanback_GuidedActionItemChevronStyle = 2132083611;
    public static final int Widget_Leanback_GuidedActionItemContainerStyle = 2132083612;
    public static final int Widget_Leanback_GuidedActionItemContentStyle = 2132083613;
    public static final int Widget_Leanback_GuidedActionItemDescriptionStyle = 2132083614;
    public static final int Widget_Leanback_GuidedActionItemIconStyle = 2132083615;
    public static final int Widget_Leanback_GuidedActionItemTitleStyle = 2132083616;
    public static final int Widget_Leanback_GuidedActionsContainerStyle = 2132083617;
    public static final int Widget_Leanback_GuidedActionsListStyle = 2132083618;
    public static final int Widget_Leanback_GuidedActionsSelectorStyle = 2132083619;
    public static final int Widget_Leanback_GuidedButtonActionsListStyle = 2132083620;
    public static final int Widget_Leanback_GuidedSubActionsListStyle = 2132083621;
    public static final int Widget_Leanback_Header = 2132083622;
    public static final int Widget_Leanback_Header_Section = 2132083623;
    public static final int Widget_Leanback_Headers = 2132083624;
    public static final int Widget_Leanback_Headers_VerticalGridView = 2132083625;
    /**
     * Widget_Leanback_ImageCardView (2132083626) and Widget_Leanback_ImageCardViewStyle
     * (2132083632) are different constants whose names differ only by the Style suffix. Picking
     * the wrong one applies a different style without any compile error.
     */
    public static final int Widget_Leanback_ImageCardView = 2132083626;
    public static final int Widget_Leanback_ImageCardView_BadgeStyle = 2132083627;
    public static final int Widget_Leanback_ImageCardView_ContentStyle = 2132083628;
    public static final int Widget_Leanback_ImageCardView_ImageStyle = 2132083629;
    public static final int Widget_Leanback_ImageCardView_InfoAreaStyle = 2132083630;
    public static final int Widget_Leanback_ImageCardView_TitleStyle = 2132083631;
    public static final int Widget_Leanback_ImageCardViewStyle = 2132083632;
    public static final int Widget_Leanback_OnboardingDescriptionStyle = 2132083633;
    public static final int Widget_Leanback_OnboardingHeaderStyle = 2132083634;
    public static final int Widget_Leanback_OnboardingLogoStyle = 2132083635;
    public static final int Widget_Leanback_OnboardingMainIconStyle = 2132083636;
    public static final int Widget_Leanback_OnboardingNavigatorContainerStyle = 2132083637;
    public static final int Widget_Leanback_OnboardingPageIndicatorStyle = 2132083638;
    public static final int Widget_Leanback_OnboardingStartButtonStyle = 2132083639;
    public static final int Widget_Leanback_OnboardingStartButtonStyleBase = 2132083640;
    public static final int Widget_Leanback_OnboardingTitleStyle = 2132083641;
    /**
     * PickerStyle has three narrower IDs, one each for the date, PIN and time pickers.
     */
    public static final int Widget_Leanback_PickerStyle = 2132083642;
    public static final int Widget_Leanback_PickerStyle_DatePickerStyle = 2132083643;
    public static final int Widget_Leanback_PickerStyle_PinPickerStyle = 2132083644;
    public static final int Widget_Leanback_PickerStyle_TimePickerStyle = 2132083645;
    public static final int Widget_Leanback_PlaybackControlLabelStyle = 2132083646;
    public static final int Widget_Leanback_PlaybackControlsActionIconsStyle = 2132083647;
    public static final int Widget_Leanback_PlaybackControlsButtonStyle = 2132083648;
    public static final int Widget_Leanback_PlaybackControlsTimeStyle = 2132083649;
    public static final int Widget_Leanback_PlaybackMediaItemDetailsStyle = 2132083650;
    public static final int Widget_Leanback_PlaybackMediaItemDurationStyle = 2132083651;
    public static final int Widget_Leanback_PlaybackMediaItemNameStyle = 2132083652;
    public static final int Widget_Leanback_PlaybackMediaItemNumberStyle = 2132083653;
    public static final int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 2132083654;
    public static final int Widget_Leanback_PlaybackMediaItemRowStyle = 2132083655;
    public static final int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 2132083656;
    public static final int Widget_Leanback_PlaybackMediaListHeaderStyle = 2132083657;
    public static final int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 2132083658;
    public static final int Widget_Leanback_PlaybackRow = 2132083659;
    public static final int Widget_Leanback_Row = 2132083660;
    public static final int Widget_Leanback_Row_Header = 2132083661;
    /**
     * HeaderDock (2132083663) is declared before Header_Description (2132083662), another place
     * where declaration order and numeric order differ.
     */
    public static final int Widget_Leanback_Row_HeaderDock = 2132083663;
    public static final int Widget_Leanback_Row_Header_Description = 2132083662;
    public static final int Widget_Leanback_Row_HorizontalGridView = 2132083664;
    public static final int Widget_Leanback_Row_HoverCardDescription = 2132083665;
    public static final int Widget_Leanback_Row_HoverCardTitle = 2132083666;
    public static final int Widget_Leanback_Rows = 2132083667;
    public static final int Widget_Leanback_Rows_VerticalGridView = 2132083668;
    /**
     * SearchOrbViewStyle is the only Widget entry named for the search orb view.
     */
    public static final int Widget_Leanback_SearchOrbViewStyle = 2132083669;
    public static final int Widget_Leanback_Title = 2132083670;
    public static final int Widget_Leanback_Title_Icon = 2132083671;
    public static final int Widget_Leanback_Title_Text = 2132083672;
    /**
     * TitleView (2132083673) is a separate ID from Widget_Leanback_Title, which also has Icon and
     * Text sub-styles, so both spellings must be kept distinct when one of them is referenced.
     */
    public static final int Widget_Leanback_TitleView = 2132083673;
}
