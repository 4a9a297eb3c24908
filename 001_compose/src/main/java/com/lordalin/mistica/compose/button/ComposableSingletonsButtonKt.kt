/*
 * Holds seven ready-made composable lambdas, each drawing one Button setup with fixed text and a
 * do-nothing click handler: loading, icon, small icon, link with chevron, danger link and inverse
 * link without padding. Each one is built once by composableLambdaInstance when the object is
 * first used. It is then cast to a function of Composer and Int, so callers can pass it as content
 * without making a new lambda on each composition.
 */
package com.lordalin.mistica.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lordalin.mistica.R

/**
 * The cast of each lambda instance to Function2 is unchecked, so the warning is turned off for the
 * whole object.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsButtonKt {
    /**
     * The integer is the key given to composableLambdaInstance, and false is its tracked flag.
     * This entry passes both text and loadingText with loading set to true.
     */
    internal val loadingWithText: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1528123456,
            false
        ) @Composable {
            Button(
                text = "Text",
                loadingText = "Loading",
                loading = true,
                onClick = remember { {} }
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Like loadingWithText but without loadingText, so Button gets only its default for that
     * parameter.
     */
    internal val loading: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            768974604,
            false
        ) @Composable {
            Button(
                text = "Text",
                loading = true,
                onClick = remember { {} }
            )
        } as Function2<Composer, Int, Unit>

    internal val withIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            935146615,
            false
        ) @Composable {
            Button(
                text = "Text",
                icon = R.drawable.icn_creditcard,
                onClick = remember { {} }
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Same as withIcon but with the PRIMARY_SMALL style.
     */
    internal val smallWithIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1242123410,
            false
        ) @Composable {
            Button(
                text = "Text",
                style = ButtonStyle.PRIMARY_SMALL,
                icon = R.drawable.icn_creditcard,
                onClick = remember { {} }
            )
        } as Function2<Composer, Int, Unit>

    internal val linkWithChevron: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -505900646,
            false
        ) @Composable {
            Button(
                text = "Text",
                style = ButtonStyle.LINK,
                withChevron = true,
                onClick = remember { {} }
            )
        } as Function2<Composer, Int, Unit>

    internal val dangerLink: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -616414052,
            false
        ) @Composable {
            Button(
                text = "Text",
                style = ButtonStyle.DANGER_LINK,
                onClick = remember { {} }
            )
        } as Function2<Composer, Int, Unit>

    internal val inverseLinkNoPadding: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2130930607,
            false
        ) @Composable {
            // This is the only entry that sets inverse and noPadding, here combined with the LINK
            // style.
            Button(
                text = "Link text",
                style = ButtonStyle.LINK,
                onClick = remember { {} },
                inverse = true,
                noPadding = true
            )
        } as Function2<Composer, Int, Unit>
}
