package com.lordalin.mistica.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lordalin.mistica.R

/**
 * The cast of each lambda to Function2<Composer, Int, Unit> is unchecked, and this suppression
 * covers every entry in the object.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ButtonKt` {
    /**
     * Each instance is built once and shared. Its first argument is the group key, so every entry
     * here needs a key of its own.
     */
    internal val `lambda$1528123456`: Function2<Composer, Int, Unit> =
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

    internal val `lambda$768974604`: Function2<Composer, Int, Unit> =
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

    internal val `lambda$935146615`: Function2<Composer, Int, Unit> =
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

    internal val `lambda$_1242123410`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1242123410,
            false
        ) @Composable {

            val buttonStyle = ButtonStyle.PRIMARY_SMALL
            val iconId = R.drawable.icn_creditcard
            Button(
                text = "Text",
                style = buttonStyle,
                icon = iconId,
                onClick = remember { {} }
            )
        } as Function2<Composer, Int, Unit>

    internal val `lambda$_505900646`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -505900646,
            false
        ) @Composable {

            val buttonStyle = ButtonStyle.LINK
            Button(
                text = "Text",
                style = buttonStyle,
                withChevron = true,
                onClick = remember { {} }
            )
        } as Function2<Composer, Int, Unit>

    internal val `lambda$_616414052`: Function2<Composer, Int, Unit> =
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

    internal val `lambda$2130930607`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2130930607,
            false
        ) @Composable {
            Button(
                text = "Link text",
                style = ButtonStyle.LINK,
                onClick = remember { {} },
                inverse = true,
                noPadding = true
            )
        } as Function2<Composer, Int, Unit>
}
