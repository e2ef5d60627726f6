/*
 * Kotlin DSL helpers for Epoxy model building: each cellX block creates a fresh generated binding
 * model, runs the caller's builder lambda on it to set its properties, then adds it to the
 * receiving collector.
 */
package develop.example.beta1139.vimmaster

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cellQuestion(modelInitializer: CellQuestionBindingModelBuilder.() -> Unit) {
    add(CellQuestionBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cellProgress(modelInitializer: CellProgressBindingModelBuilder.() -> Unit) {
    add(CellProgressBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cellSpace(modelInitializer: CellSpaceBindingModelBuilder.() -> Unit) {
    add(CellSpaceBindingModel_().apply { modelInitializer() })
}

fun ModelCollector.cellChat(modelInitializer: CellChatBindingModelBuilder.() -> Unit) {
    add(CellChatBindingModel_().apply { modelInitializer() })
}
