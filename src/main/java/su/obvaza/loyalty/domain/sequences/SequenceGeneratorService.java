package su.obvaza.loyalty.domain.sequences;

import java.util.Set;

/**
 * Implementations hand out numbers from named counters; the second form also skips numbers already
 * used in the given tables.
 */
public interface SequenceGeneratorService {

  /**
   * Возвращает следующий номер в последовательности.
   *
   * @param seqName имя последовательности
   * @return номер
   */
  Integer generateSequence(String seqName);

  /**
   * Возвращает следующий уникальный номер в последовательности.
   *
   * @param seqName имя последовательности
   * @param uniqueField table field by which the key is checked
   * @param tables tables by which the key is checked
   * @return номер
   */
  Integer generateSequence(String seqName, String uniqueField, Set<Class> tables);
}
